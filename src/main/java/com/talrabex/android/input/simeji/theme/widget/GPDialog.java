/*
 * Shows a cancelable, untitled dialog offering a free Google Play download for one package. The
 * constructor inflates the layout, routes the close and download buttons to this dialog's click
 * handler, picks sticker or theme wording from the package name, and logs a shown event. Clicking
 * download logs a second event, opens the store with the stored package and referrer, then
 * dismisses.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.triomphe.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener
{
    private Context mContext;

    private String mReferrer;
    private String mPackageName;

    public GPDialog(final Context context, String packageName, String referrer)
    {
        super(context, R.style.NoTitleDialog);
        mContext = context;
        mPackageName = packageName;
        mReferrer = referrer;
        View view = View.inflate(context, R.layout.dialog_gp, null);

        view.findViewById(R.id.close).setOnClickListener(this);
        view.findViewById(R.id.download).setOnClickListener(this);

        String des;

        // A substring test, so the prefix can match anywhere in the name; any package without it
        // gets the theme wording.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX))
        {
            des = "Get this sticker for FREE on Google Play";
        }
        else
        {
            des = "Get this theme for FREE on Google Play";
        }

        ((TextView) view.findViewById(R.id.description)).setText(des);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(view);

        // Dialog shown event
        StatisticUtil.onEvent(100013);
    }

    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.close:
                // Closing logs no event, unlike the download path.
                dismiss();
                break;
            case R.id.download:
                // Download button clicked event
                StatisticUtil.onEvent(100014);
                // Package and referrer are kept from construction and passed through unchanged.
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
            default:
                break;
        }
    }
}
