/*
 * Robolectric tests that drive the app's push handling by broadcasting the intent a GCM message
 * arrives on. Each test sends one or more broadcasts and then calls runAll, and only after that
 * asserts, so the work the broadcast starts has finished. The tests then check the notifications
 * posted to the shadowed NotificationManager, lines written through logged, activities started on
 * the shadowed application, and the JSON requests captured by the Backend rule.
 */
package com.quavilio.example;

import static com.quavilio.example.ExampleApp.app;
import static com.quavilio.example.ExampleApp.logged;
import static com.quavilio.example.ExampleApp.runAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavilio.acotraker.bean.notification.NotificationBean;
import com.quavilio.acotraker.util.UtilsBucksTracks;
import com.quavilio.landingsdk.utils.LsdkUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The rule gives each test a server whose getRequests lists what the SDK posted during that
     * test.
     */
    @Rule
    public final ExampleApp.Backend backend = new ExampleApp.Backend();

    /**
     * Builds a receive intent with the app's package as its category, so it reaches the app's GCM
     * receiver. The "message" extra is added only when non-null, so the send-error, deleted, click
     * and push-id cases carry none.
     */
    private static Intent gcm(String message) {
        Intent i = new Intent("com.google.android.c2dm.intent.RECEIVE");
        i.addCategory(app().getPackageName());
        if (message != null)
            i.putExtra("message", message);
        return i;
    }

    /**
     * Read again on every call, so each assertion sees every notification posted up to that point.
     */
    private static List<Notification> notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void messageIsShownAndReachesTheApp() throws Exception {
        String message = "{\"title\":\"Hello\",\"text\":\"World\",\"intent_data\":{\"cid\":\"c7\"}}";
        // The notification id travels as its own extra, outside the JSON payload.
        app().sendBroadcast(gcm(message).putExtra("notification_id", "n1"));
        runAll();

        assertEquals(1, notifications().size());
        Notification shown = notifications().get(0);
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("World", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The payload names no "icon", so the small icon falls back to the application's own icon.
        assertEquals(app().getApplicationInfo().icon, shown.getSmallIcon().getResId());
        // The click target is the intent saved inside the notification's PendingIntent.
        Intent click = shadowOf(shown.contentIntent).getSavedIntent();
        // The key must match exactly as it is spelled here, because the receiver checks it under
        // that spelling.
        assertTrue(click.hasExtra("key_receiver_notificatio_click"));
        NotificationBean bean = (NotificationBean) click.getSerializableExtra("extra_data");
        assertEquals("n1", bean.notificationId);
        // intent_data is kept as JSON text, not as a parsed object.
        assertEquals("{\"cid\":\"c7\"}", bean.intent_data);
        assertTrue(logged(ExampleGcmService.TAG, "message: " + message));
    }

    @Test
    public void displayFollowsAutoDisplayAndAllowMultiple() throws Exception {
        // auto_display false posts nothing, yet the next assertion shows the payload still reached
        // the service.
        app().sendBroadcast(gcm("{\"title\":\"quiet\",\"auto_display\":false}"));
        runAll();
        assertEquals(0, notifications().size());
        assertTrue(logged(ExampleGcmService.TAG, "message: {\"title\":\"quiet\",\"auto_display\":false}"));

        // one id for all: the second replaces the first
        app().sendBroadcast(gcm("{\"title\":\"a\"}"));
        app().sendBroadcast(gcm("{\"title\":\"b\"}"));
        runAll();
        assertEquals(1, notifications().size());

        // With key_allow_multiple set, each message gets its own id. The expected count of 3 is
        // the one survivor of a and b, plus c and d.
        LsdkUtils.saveBooleanInSP(app(), "key_allow_multiple", true);
        app().sendBroadcast(gcm("{\"title\":\"c\",\"icon\":\"icon\"}"));
        app().sendBroadcast(gcm("{\"title\":\"d\"}"));
        runAll();
        assertEquals(3, notifications().size());
        int named = app().getResources().getIdentifier("icon", "drawable", app().getPackageName());
        // getIdentifier returns 0 for a missing resource, so this check keeps the next assertion
        // from passing on a 0 id.
        assertNotEquals(0, named);
        // Index 1 is message c, whose "icon" key selects the drawable of that name.
        assertEquals(named, notifications().get(1).getSmallIcon().getResId());
    }

    @Test
    public void anImageThatDoesNotDecodeStillLeavesTheMessageShown() throws Exception {
        // Binds the loopback address on port 0, so any free port is used. Every path answers with
        // the 4 bytes "text", which are not image data.
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("text".getBytes());
            exchange.close();
        });
        images.start();
        ShadowBitmapFactory.setAllowInvalidImageData(false); // decode as Android does: text gives no bitmap
        try {
            String url = "http://127.0.0.1:" + images.getAddress().getPort() + "/a.png";
            app().sendBroadcast(gcm("{\"title\":\"Pic\",\"image_url\":\"" + url + "\"}"));
            runAll();
        } finally {
            // The server is stopped even if the broadcast or runAll throws.
            images.stop(0);
        }
        assertEquals(1, notifications().size());
        // The expected text is only the start of the logged payload, and one notification is still
        // shown without the image.
        assertTrue(logged(ExampleGcmService.TAG, "message: {\"title\":\"Pic\""));
    }

    @Test
    public void sendErrorAndDeletedReachTheirCallbacks() throws Exception {
        // The "message_type" extra picks the callback, and no payload is attached.
        app().sendBroadcast(gcm(null).putExtra("message_type", "send_error"));
        app().sendBroadcast(gcm(null).putExtra("message_type", "deleted_messages"));
        runAll();
        // Both callbacks log the intent's extras Bundle; only its opening is matched.
        assertTrue(logged(ExampleGcmService.TAG, "send error: Bundle[{message_type=send_error"));
        assertTrue(logged(ExampleGcmService.TAG, "deleted: Bundle[{message_type=deleted_messages"));
        assertEquals(0, notifications().size());
    }

    @Test
    public void clickIsTrackedAndOpensTheApp() throws Exception {
        // Built directly and sent the way a notification tap is delivered; the last argument
        // becomes intent_data.
        NotificationBean bean = new NotificationBean("n9", "T", "X", true, null, null, null,
                JsonParser.parseString("{\"cid\":\"c42\"}").getAsJsonObject());
        app().sendBroadcast(gcm(null).putExtra("key_receiver_notificatio_click", "key_receiver_notificatio_click")
                .putExtra("extra_data", bean));
        runAll();

        // The clicked id is stored under key_notification_id.
        assertEquals("n9", UtilsBucksTracks.getStringFromSP(app(), "key_notification_id"));
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(ExampleScreenActivity.class.getName(), opened.getComponent().getClassName());
        // The opened screen gets intent_data as JSON text.
        assertEquals("{\"cid\":\"c42\"}", opened.getStringExtra("extra_data"));

        assertEquals(1, backend.server.getRequests().size());
        JsonObject track = backend.server.getRequests().get(0);
        assertEquals("track", track.get("method").getAsString());
        // The track request carries the device's unid as "uuid".
        assertEquals(UtilsBucksTracks.getUnid(app()), track.get("uuid").getAsString());
        JsonObject event = track.getAsJsonArray("events").get(0).getAsJsonObject();
        assertEquals("notification_click", event.get("event_id").getAsString());
        // event_val is the "cid" taken from intent_data, here "c42".
        assertEquals("c42", event.get("event_val").getAsString());

        // a bean that names its action opens that one
        bean.intent_action = "com.quavilio.example.intro";
        app().sendBroadcast(gcm(null).putExtra("key_receiver_notificatio_click", "key_receiver_notificatio_click")
                .putExtra("extra_data", bean));
        runAll();
        assertEquals("com.quavilio.example.intro", shadowOf(app()).getNextStartedActivity().getAction());
    }

    @Test
    public void pushIdArrivalReachesTheApp() throws Exception {
        // Both extras are needed: the flag routes the broadcast to the push-id path, and the
        // second extra carries the id.
        app().sendBroadcast(gcm(null).putExtra("key_receiver_trasmit_regid_pshid", true)
                .putExtra("key_pushid_arrived", "p-1"));
        runAll();
        assertTrue(logged(ExampleGcmReceiver.TAG, "push id arrived: p-1"));
    }
}
