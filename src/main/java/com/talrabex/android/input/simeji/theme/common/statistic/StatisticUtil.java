package com.talrabex.android.input.simeji.theme.common.statistic;

import android.util.Log;

/**
 * Records statistic events in the Android log; there is no statistics server.
 */
public class StatisticUtil
{
    public static void onEvent(int eventId)
    {
        Log.i("StatisticUtil", "event " + eventId);
    }
}
