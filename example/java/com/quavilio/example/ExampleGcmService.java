/*
 * Takes the per-message callbacks of the SDK's GCM service and only logs each one under a single
 * tag.
 */
package com.quavilio.example;

import android.util.Log;

import com.quavilio.acotraker.gcm.GcmIntentService;

/**
 * The app's GCM service: the SDK shows the notifications and sends the tracked actions; the app
 * gets each message in these callbacks.
 */
public class ExampleGcmService extends GcmIntentService {

    static final String TAG = "ExampleGcmService";

    @Override
    protected void recivedErrorMsgFromServer(String msg) {
        Log.i(TAG, "send error: " + msg);
    }

    @Override
    protected void deleteMessageFromServer(String msg) {
        Log.i(TAG, "deleted: " + msg);
    }

    @Override
    protected void recivedMessageFromServer(String msg) {
        Log.i(TAG, "message: " + msg);
    }
}
