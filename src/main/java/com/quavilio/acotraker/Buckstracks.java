/*
 * Sends SDK-tracked actions through the app's own GCM path by broadcasting an intent shaped like
 * an incoming GCM message.
 */
package com.quavilio.acotraker;

import android.content.Context;
import android.content.Intent;

import com.quavilio.acotraker.bean.MultiEventBean;
import com.quavilio.acotraker.gcm.GcmIntentService;

/**
 * The SDK's tracked actions: each goes, as a broadcast, to the app's receiver, which hands it to
 * the app's service, and the service sends it to the backend.
 */
public class Buckstracks {

    public static final String EVENT_NOTIFICATION_CLICK = "notification_click";

    public static void trackNotificationClick(Context context, String cid) {
        // The GCM receive action, plus the app's package as category, sends this local broadcast
        // to the app's own GCM receiver, the same way a real message arrives.
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE");
        i.addCategory(context.getPackageName());
        // One event pairs notification_click with cid, and the bean goes as a Serializable extra
        // under TRACK_ACTION_KEY.
        i.putExtra(GcmIntentService.TRACK_ACTION_KEY, new MultiEventBean().addEvent(EVENT_NOTIFICATION_CLICK, cid));
        context.sendBroadcast(i);
    }
}
