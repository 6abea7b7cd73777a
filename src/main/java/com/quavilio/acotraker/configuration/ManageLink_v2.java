/*
 * Serializes one LinkerBean with Gson and posts it to the backend without reading the answer.
 * Because it is a Runnable, the caller chooses the thread; Android rejects network calls on the
 * main thread.
 */
package com.quavilio.acotraker.configuration;

import android.content.Context;

import com.google.gson.Gson;
import com.quavilio.acotraker.bean.LinkerBean;
import com.quavilio.acotraker.util.BucksLog;
import com.quavilio.landingsdk.services.LandSDKIntServ;
import com.quavilio.landingsdk.utils.LsdkUtils;

/**
 * Sends one track request to the backend that {@link LsdkUtils#getUrlBE} names.
 */
public class ManageLink_v2 implements Runnable {

    static final String TAG = "ManageLink_v2";

    private final Context context;
    private final LinkerBean linker;
    /** True when the service's track-action path made this request. */
    private final boolean isTrackAction;

    public ManageLink_v2(Context context, LinkerBean linker, boolean isTrackAction) {
        this.context = context;
        this.linker = linker;
        this.isTrackAction = isTrackAction;
    }

    @Override
    public void run() {
        // The bean is serialized when run, not at construction, so any change made to it before
        // then is sent.
        String json = new Gson().toJson(linker);
        // isTrackAction serves here only as a label in the log line.
        BucksLog.d(TAG, "track[" + isTrackAction + "]: " + json);
        try {
            // false skips reading the body, but postJson still throws for an HTTP status of 400 or
            // more.
            LandSDKIntServ.postJson(LsdkUtils.getUrlBE(context), json, false);
        } catch (Exception ex) {
            BucksLog.e(TAG, "track not sent", ex);
        }
    }
}
