/*
 * Routes broadcasts by the extras they carry. A push-id extra is handed to the subclass hook, and
 * a notification-click extra (sent by the PendingIntent that
 * GcmIntentService.sendNotificationBroadcast builds) is tracked and opens the activity the bean
 * names. A track-action extra, or anything else such as a plain GCM message, is forwarded to the
 * subclass-named service under a wake lock. That service must call completeWakefulIntent, which
 * GcmIntentService does in its finally block.
 */
package com.quavilio.acotraker.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavilio.acotraker.Buckstracks;
import com.quavilio.acotraker.bean.notification.NotificationBean;
import com.quavilio.acotraker.util.BucksLog;
import com.quavilio.acotraker.util.UtilsBucksTracks;

/**
 * This {@link BroadcastReceiver} receives the Google Cloud Messaging broadcasts.
 * It handles arrived push ids, clicks on notifications and track actions, and hands
 * the remaining messages to the service.
 */
public abstract class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

    public static final String TAG = "GcmBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Both keys must be present for the hook to run; with only the outer key the intent is
            // dropped and never reaches the later branches.
            if(intent.getExtras() != null && intent.getExtras().containsKey("key_receiver_trasmit_regid_pshid")){
                if(intent.getExtras() != null && intent.getExtras().containsKey("key_pushid_arrived")){
                    BucksLog.d(TAG, "GcmBroadcastReceiver EXTRA[" + context.getPackageName() + "] " + "KEY_RECEIVER_NOTIFICATION_CLICK");
                    String push_id = intent.getExtras().getString("key_pushid_arrived");
                    eventPushIdArrived(push_id, context);
                }
            }
            else if(intent.getExtras() != null && intent.getExtras().containsKey("key_receiver_notificatio_click") ){

                BucksLog.d(TAG, "GcmBroadcastReceiver EXTRA[" + context.getPackageName() + "] " + "KEY_RECEIVER_TRASMIT_REGID_PSHID");
                if(intent.getExtras() != null && intent.getExtras().containsKey("extra_data")) {
                    // The bean arrives as the Serializable extra that
                    // GcmIntentService.sendNotificationBroadcast attached.
                    NotificationBean notify = (NotificationBean) intent.getExtras().getSerializable("extra_data");

                    if (notify.intent_data != null) {
                        try {
                            // intent_data must be a JSON object holding "cid"; a parse error or a
                            // missing "cid" (get returns null) throws a RuntimeException here, so
                            // click tracking is skipped but the activity is still launched.
                            JsonObject jobject = new JsonParser().parse(notify.intent_data).getAsJsonObject();
                            String cId = jobject.get("cid").getAsString();
                            Log.i(TAG, "cid[" + cId + "]");
                            Buckstracks.trackNotificationClick(context, cId);
                        } catch (RuntimeException ex) {
                            ex.printStackTrace();
                        }
                    }

                    /*Store notification ID*/
                    UtilsBucksTracks.saveStringInSP(context, "key_notification_id", notify.notificationId);

                    Intent i = null;
                    // An empty or null action falls back to the app's launcher intent; otherwise
                    // an implicit intent for that action is used.
                    if (TextUtils.isEmpty(notify.intent_action))
                        i = UtilsBucksTracks.getLaucherInten(context);
                    else
                        i = new Intent(notify.intent_action);

                    // If no intent is obtained, nothing is started.
                    if (i != null) {
                        i.putExtra("extra_data", notify.intent_data);
                        // NEW_TASK is required because startActivity is called from a receiver
                        // context, not from an activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(i);
                    }
                }
            }else if(intent.getExtras() != null && intent.getExtras().containsKey(TestIntentService.TRACK_ACTION_KEY)){
                BucksLog.d(TAG, "GcmBroadcastReceiver EXTRA[" + context.getPackageName() + "] " + "TRACK_ACTION_KEY");
                // The service class is resolved inside this app's own package;
                // TestIntentService.onStart then sees TRACK_ACTION_KEY and queues it as a track
                // action.
                ComponentName comp = new ComponentName(context.getPackageName(),
                        getServiceIntentName());
                // Start the service, keeping the device awake while it is launching.
                startWakefulService(context, intent.setComponent(comp));
            }
            else {
                BucksLog.d(TAG, "GcmBroadcastReceiver EXTRA[" + context.getPackageName() + "] " + "NONE GCM");
                ComponentName comp = new ComponentName(context.getPackageName(),
                        getServiceIntentName());
                // Start the service, keeping the device awake while it is launching.
                startWakefulService(context, intent.setComponent(comp));
                // Only this branch sets an OK result code for an ordered broadcast.
                setResultCode(Activity.RESULT_OK);
            }
        } catch (Exception ex) {
            // Every failure is swallowed, so a bad extra never crashes the receiver.
            ex.printStackTrace();
        }
    }

    /**
     * Class name of the service that receives forwarded intents, paired with the app's package
     * name.
     */
    protected abstract String getServiceIntentName();

    /**
     * Called with the value of "key_pushid_arrived", which may be null.
     */
    protected abstract void eventPushIdArrived(String pushId, Context context);

}
