/*
 * Handles the GCM intents forwarded by GcmBroadcastReceiver, one at a time on TestIntentService's
 * worker thread. Send-error and deleted types go straight to subclass hooks. For a normal message,
 * the JSON payload is parsed first as a SupportNotificationBean wrapper, with a plain
 * NotificationBean as the fallback. When auto_display is set, a notification is posted whose tap
 * broadcasts back to the receiver's click branch, and the raw JSON is then handed to the subclass.
 * The finally block always releases the wake lock the receiver took, even on early return or
 * error.
 */
package com.quavilio.acotraker.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.gson.Gson;
import com.quavilio.acotraker.bean.notification.NotificationBean;
import com.quavilio.acotraker.bean.notification.SupportNotificationBean;
import com.quavilio.acotraker.util.BucksLog;
import com.quavilio.acotraker.util.UtilsBucksTracks;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public abstract class GcmIntentService extends TestIntentService {

    public static final int NOTIFICATION_ID = 1;

    NotificationCompat.Builder builder;

    public static final String TAG = "GCM Demo";

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);

            String messageType = gcm.getMessageType(intent);
            // With empty extras nothing is dispatched, but the finally block still runs.
            if (!extras.isEmpty()) {
                if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR
                        .equals(messageType)) {
                    recivedErrorMsgFromServer(extras.toString());
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED
                        .equals(messageType)) {
                    deleteMessageFromServer(extras.toString());
                } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE
                        .equals(messageType)) {
                    BucksLog.i(TAG, "Completed work @ " + SystemClock.elapsedRealtime());
                    // The "message" key wins; "msg" is only read when "message" is absent.
                    String msg = (String) extras.get("message");
                    if (msg == null) {
                        msg = extras.getString("msg");
                    }
                    Gson gs = new Gson();
                    NotificationBean noty = null;
                    SupportNotificationBean sup = null;
                    try {
                        sup = gs.fromJson(msg, SupportNotificationBean.class);
                        // Gson returns null for a null or empty input, so a message with neither
                        // key ends here.
                        if (sup == null) {
                            Log.e(TAG, "Error with received json");
                            return;
                        }
                        noty = sup.getNotificationBean();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Reached only when the wrapper parse throws; the same JSON is then read
                        // as a bare NotificationBean.
                        noty = gs.fromJson(msg, NotificationBean.class);
                    }

                    if (extras.containsKey("notification_id")) {
                        // A server-supplied id overrides any id inside the JSON and later travels
                        // with the click broadcast.
                        noty.notificationId = (String) extras.get("notification_id");
                    }

                    if (noty.auto_display) {
                        sendNotificationBroadcast(noty.text, noty);
                    }

                    // The subclass always gets the raw JSON, whether or not a notification was
                    // shown.
                    recivedMessageFromServer(msg);
                    BucksLog.i(TAG, "Received: " + extras.toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Release the wake lock provided by the WakefulBroadcastReceiver.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Uses the fixed NOTIFICATION_ID, so each call replaces the previous notification, and tapping
     * starts the activity for intent_action directly instead of going through the receiver.
     */
    private void sendNotification(String msg, NotificationBean noty) throws Exception {

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent i = new Intent(noty.intent_action);

        i.putExtra("extra_data", noty.intent_data);

        // ONE_SHOT makes the intent usable once, and UPDATE_CURRENT refreshes the extras of an
        // existing intent with the same request code.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(getApplicationContext(), NOTIFICATION_ID, i, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(getBitmapFromURL(noty.image_url, getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height), getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width)))
                .setContentTitle(noty.title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setSmallIcon(getApplicationInfo().icon)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        mBuilder.setContentIntent(resultPendingIntent);
        Notification note = mBuilder.build();
        // AUTO_CANCEL removes the notification from the shade when it is tapped.
        note.flags|= Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(NOTIFICATION_ID, note);

    }

    /**
     * Blocking download on the calling thread, which is fine here because onHandleIntent runs on
     * the service worker thread. Returns null when the URL is malformed, the connection fails or
     * the data is not a decodable image.
     */
    public Bitmap getBitmapFromURL(String strURL, int h, int w) {
        Bitmap myBitmap;
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap src = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            // Scales to exactly w by h with no aspect-ratio preservation; filter false picks
            // nearest-neighbour sampling.
            myBitmap = src == null ? null : Bitmap.createScaledBitmap(src, w, h, false);
        } catch (IOException e) {
            e.printStackTrace();
            myBitmap = null;
        }
        return myBitmap;
    }

    private void sendNotificationBroadcast(String msg, NotificationBean noty) {
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        int notif_id = 0;
        // If the preference exists, true gives a random id so notifications pile up, and false
        // keeps id 0 so each one replaces the last. If it does not exist, the id comes from the
        // stored sender id.
        if (UtilsBucksTracks.isThereThatKeyInSP(getApplicationContext(), "key_allow_multiple")) {
            if (UtilsBucksTracks.getBooleanFromSP(getApplicationContext(), "key_allow_multiple")) {
                notif_id = new Random().nextInt();
            }
        } else {
            try {
                String s = UtilsBucksTracks.getStringFromSP(getApplicationContext(), "SENDER_ID_GCM");
                // The cast binds before %, so the long is first truncated to int and then reduced
                // by Integer.MAX_VALUE; a stored "42" gives id 42. A missing or non-numeric value
                // throws NumberFormatException and leaves the id at 0.
                notif_id = (int) Long.parseLong(s) % Integer.MAX_VALUE;
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // Built with the GCM receive action, the app's package as category, the click marker and
        // the whole bean; these are the extras GcmBroadcastReceiver's click branch reads back.
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE");
        i.addCategory(getPackageName());
        i.putExtra("key_receiver_notificatio_click", "key_receiver_notificatio_click");
        i.putExtra("extra_data", noty);
        // The notification id doubles as the request code, so notifications sharing an id share
        // one PendingIntent, and UPDATE_CURRENT overwrites its extras with the newest bean.
        PendingIntent resultPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), notif_id, i, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setLargeIcon(getBitmapFromURL(noty.image_url, getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_height), getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width)))
                .setContentTitle(noty.title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setContentText(msg)
                .setDefaults(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

        if (noty.icon != null && !noty.icon.equals("")) {
            // Looks the icon name up as a drawable in this package; 0 means not found, and the app
            // icon is used instead.
            int icon = getApplicationContext().getResources().getIdentifier(noty.icon, "drawable",
                    getApplicationContext().getPackageName());
            mBuilder.setSmallIcon(icon != 0 ? icon : getApplicationInfo().icon);
        } else {
            mBuilder.setSmallIcon(getApplicationInfo().icon);
        }

        mBuilder.setContentIntent(resultPendingIntent);
        Notification note = mBuilder.build();
        note.flags|= Notification.FLAG_AUTO_CANCEL;
        // Posting under the same id replaces the earlier notification; the random id keeps
        // notifications separate.
        mNotificationManager.notify(notif_id, note);

    }

    protected abstract void recivedErrorMsgFromServer(String msg);

    protected abstract void deleteMessageFromServer(String msg);

    protected abstract void recivedMessageFromServer(String msg);

}
