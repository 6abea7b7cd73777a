/*
 * Forwards landing-SDK logs to android.util.Log every time, unlike BucksLog, which checks DEBUG
 * first.
 */
package com.quavilio.landingsdk.utils;

import android.util.Log;

/**
 * The landing SDK's log, written to {@link Log}.
 */
public class LsdkAcoLog {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
