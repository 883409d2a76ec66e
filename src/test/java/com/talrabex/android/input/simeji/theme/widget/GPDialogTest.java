/*
 * Robolectric tests for GPDialog, where show() builds and displays one on a bare activity. They
 * check that the description text is chosen from the package name, that download dismisses the
 * dialog, starts a market intent and logs events 100013 then 100014, and that close or back only
 * dismiss.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.triomphe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest
{
    private Activity mActivity = Robolectric.setupActivity(Activity.class);
    /**
     * JUnit makes a new instance per test, so each test gets its own showing "x.y" dialog.
     */
    private GPDialog mDialog = show("x.y");

    private GPDialog show(String packageName)
    {
        GPDialog dialog = new GPDialog(mActivity, packageName, "a=b&c");
        dialog.show();
        return dialog;
    }

    @Test
    public void showsStickerOrThemeText()
    {
        TextView sticker = show("x." + GPDialog.STICKER_PACKAGE_PREFFIX).findViewById(R.id.description);
        TextView theme = mDialog.findViewById(R.id.description);
        assertEquals("Get this sticker for FREE on Google Play", sticker.getText());
        assertEquals("Get this theme for FREE on Google Play", theme.getText());
    }

    @Test
    public void downloadOpensGooglePlayAndCloses()
    {
        mDialog.findViewById(R.id.download).performClick();
        assertFalse(mDialog.isShowing());
        // The referrer "a=b&c" arrives encoded as a%3Db%26c, so it stays a single query value.
        assertEquals("market://details?id=x.y&referrer=a%3Db%26c",
                shadowOf(mActivity).getNextStartedActivity().getDataString());
        // (?s) lets . cross line breaks, so 100013 must appear somewhere before 100014.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogs().toString().matches("(?s).*100013.*100014.*"));
    }

    @Test
    public void closeAndBackOpenNothing()
    {
        GPDialog backed = show("x.y");
        mDialog.findViewById(R.id.close).performClick();
        backed.onBackPressed();
        assertFalse(mDialog.isShowing() || backed.isShowing());
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }
}
