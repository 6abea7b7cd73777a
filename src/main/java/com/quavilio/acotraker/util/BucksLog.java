/*
 * Routes SDK logging through one switch, so every call is dropped when DEBUG is false. Callers
 * still build their message strings either way.
 */
package com.quavilio.acotraker.util;

import android.util.Log;

import com.quavilio.acotraker.bucstracks.BucksTracksUiConst;

/**
 * The SDK's log: it writes to {@link Log} only while {@link BucksTracksUiConst#DEBUG} is true.
 */
public class BucksLog {

    public static void d(String tag, String msg) {
        if (BucksTracksUiConst.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (BucksTracksUiConst.DEBUG) Log.i(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (BucksTracksUiConst.DEBUG) Log.v(tag, msg);
    }

    /**
     * The throwable is passed on so that Log prints its stack trace.
     */
    public static void e(String tag, String msg, Throwable tr) {
        if (BucksTracksUiConst.DEBUG) Log.e(tag, msg, tr);
    }
}
