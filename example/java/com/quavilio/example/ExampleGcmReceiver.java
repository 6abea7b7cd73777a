/*
 * Connects the app to the SDK's GCM receiver. The receiver asks for the service to start and gets
 * ExampleGcmService's class name, and each new push id it reports is only logged here.
 */
package com.quavilio.example;

import android.content.Context;
import android.util.Log;

import com.quavilio.acotraker.gcm.GcmBroadcastReceiver;

/**
 * The app's GCM receiver: the SDK does the work, the app names its service.
 */
public class ExampleGcmReceiver extends GcmBroadcastReceiver {

    static final String TAG = "ExampleGcmReceiver";

    @Override
    protected String getServiceIntentName() {
        return ExampleGcmService.class.getName();
    }

    @Override
    protected void eventPushIdArrived(String pushId, Context context) {
        Log.i(TAG, "push id arrived: " + pushId);
    }
}
