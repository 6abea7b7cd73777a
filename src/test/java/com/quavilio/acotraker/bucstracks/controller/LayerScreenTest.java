/*
 * Tests the layer-screen path under Robolectric: the JSON shape of the getscreen request, the
 * handler that turns a response's type into an activity action, and the base activities that give
 * each listener its data bean. Responses are parsed from fixed JSON strings with plain Gson. Each
 * nested test screen records the bean it gets in the static received field, which every check
 * reads right after the build that set it.
 */
package com.quavilio.acotraker.bucstracks.controller;

import static com.quavilio.example.ExampleApp.app;
import static com.quavilio.example.ExampleApp.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavilio.acotraker.bucstracks.BucksTracksUiConst;
import com.quavilio.acotraker.bucstracks.beans.Request.CheckScreenReq;
import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroVideoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayNativoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataSliderBean;
import com.quavilio.acotraker.util.UtilsBucksTracks;
import com.quavilio.example.ExampleScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayerScreenTest {

    /**
     * One intro response fills native, web and video together, so the same JSON serves the native,
     * video and web screen checks, whatever sub_type says.
     */
    static final String INTRO = "{\"type\":\"intro\",\"intro\":{\"sub_type\":\"native\","
            + "\"native\":{\"title\":\"Welcome\",\"pages\":[{\"title\":\"p1\",\"src\":\"s1\"}]},"
            + "\"web\":{\"url\":\"http://w\"},\"video\":{\"url\":\"http://v\"}}}";
    /**
     * The overlay fills both native and web, so one string serves both overlay screens.
     */
    static final String OVERLAY = "{\"type\":\"overlay\",\"overlay\":{\"sub_type\":\"web\","
            + "\"native\":{\"title\":\"Over\"},\"web\":{\"url\":\"http://o\"}}}";
    /**
     * The slider carries only a title, which SliderScreen's bean must return.
     */
    static final String SLIDER = "{\"type\":\"slider\",\"slider\":{\"title\":\"Slide\"}}";

    /**
     * Static, so that nested screens the test never keeps can hand back their beans.
     */
    static Object received;

    private static CheckScreenRes response(String json) {
        return new Gson().fromJson(json, CheckScreenRes.class);
    }

    /**
     * Parses the request into a JSON tree, checks its method first, and returns params.config for
     * key-by-key checks.
     */
    private static JsonObject config(CheckScreenReq request) {
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        assertEquals("getscreen", json.get("method").getAsString());
        return json.getAsJsonObject("params").getAsJsonObject("config");
    }

    @Test
    public void requestCarriesEachValueUnderItsKey() {
        // The value must be in the preferences before the request is built, because
        // LinkerBean-style fields read it at construction.
        UtilsBucksTracks.saveStringInSP(app(), "key_advertise_id", "ad-1");
        JsonObject campaign = config(CheckScreenReq.newInstance(app(), "camp-1", "intro"));
        assertEquals("camp-1", campaign.get("campaign_id").getAsString());
        assertEquals("intro", campaign.get("type").getAsString());
        // Keys a request does not use are sent as empty strings, not left out: a campaign request
        // has event_id "", and an event request has type and campaign_id "".
        assertEquals("", campaign.get("event_id").getAsString());
        assertEquals("ad-1", campaign.get("app_id").getAsString());
        assertEquals(UtilsBucksTracks.getUnid(app()), campaign.get("uuid").getAsString());

        // The overload taking a boolean builds an event request; ev-1 and val-1 land under
        // event_id and event_val.
        JsonObject event = config(CheckScreenReq.newInstance(app(), true, "ev-1", "val-1"));
        assertEquals("ev-1", event.get("event_id").getAsString());
        assertEquals("val-1", event.get("event_val").getAsString());
        assertEquals("", event.get("type").getAsString());
        assertEquals("", event.get("campaign_id").getAsString());
        // Both requests carry the same uuid, because getUnid creates it only once.
        assertEquals(campaign.get("uuid"), event.get("uuid"));
    }

    @Test
    public void handlerOpensTheScreenOfEachType() {
        Activity activity = Robolectric.buildActivity(ExampleScreenActivity.class).create().get();
        for (String json : new String[]{INTRO, OVERLAY, SLIDER}) {
            CheckScreenRes response = response(json);
            // For each type, the started action is the package name, a dot and the raw type; type
            // "overlay" gives "<package>.overlay".
            new HandlerScreen().startScreen(response, activity);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(app().getPackageName() + "." + response.getType(), started.getAction());
            // The exact response instance must come back as the extra, not a copy.
            assertSame(response, started.getSerializableExtra(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ));
        }
        // The package manager resolves the intro action to ExampleScreenActivity, which is how a
        // response of type intro reaches it.
        Intent intro = new Intent(app().getPackageName() + ".intro");
        assertEquals(ExampleScreenActivity.class.getName(),
                app().getPackageManager().resolveActivity(intro, 0).activityInfo.name);

        // A type other than intro, overlay or slider starts no activity.
        new HandlerScreen().startScreen(response("{\"type\":\"video\"}"), activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds the launch intent a screen activity gets: the parsed response under
     * CHECK_SCREEN_DATA_JSON_OBJ.
     */
    private static Intent screen(String json) {
        return new Intent().putExtra(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ, response(json));
    }

    @Test
    public void screenActivityReceivesItsBean() {
        Robolectric.buildActivity(ExampleScreenActivity.class).create();
        // A launch without the extra delivers no bean, so nothing is logged; this is checked
        // before the second build adds to the same log.
        assertFalse(logged("ExampleScreenActivity", "intro: "));
        Robolectric.buildActivity(ExampleScreenActivity.class, screen(INTRO)).create();
        assertTrue(logged("ExampleScreenActivity", "intro: Welcome"));

        // Each screen gets the bean that matches its listener interface, whichever base class it
        // extends.
        Robolectric.buildActivity(IntroVideoScreen.class, screen(INTRO)).create();
        assertEquals("http://v", ((DataIntroVideoBean) received).getIntroVideo().getUrl());
        Robolectric.buildActivity(IntroWebScreen.class, screen(INTRO)).create();
        assertEquals("http://w", ((DataIntroWebBean) received).getIntroWeb().getUrl());
        Robolectric.buildActivity(OverlayNativeScreen.class, screen(OVERLAY)).create();
        assertEquals("Over", ((DataOverlayNativoBean) received).getOverlayNative().getTitle());
        Robolectric.buildActivity(OverlayWebScreen.class, screen(OVERLAY)).create();
        assertEquals("http://o", ((DataOverlayWebBean) received).getOverlayWeb().getUrl());
        Robolectric.buildActivity(SliderScreen.class, screen(SLIDER)).create();
        assertEquals("Slide", ((DataSliderBean) received).getSlider().getTitle());
    }

    /**
     * Each nested screen only stores its bean. Web-intro, overlay-web and slider screens use the
     * fragment-activity base, and the others the plain activity base.
     */
    public static class IntroVideoScreen extends AbLayerScreenActivity implements ILayerScreenListner.ScreenIntroVideoListner {
        public void onReceive(DataIntroVideoBean bean) { received = bean; }
    }

    public static class IntroWebScreen extends AbLayerScreenFragmentActivity implements ILayerScreenListner.ScreenIntroWebListner {
        public void onReceive(DataIntroWebBean bean) { received = bean; }
    }

    public static class OverlayNativeScreen extends AbLayerScreenActivity implements ILayerScreenListner.ScreenOverlayNativeListner {
        public void onReceive(DataOverlayNativoBean bean) { received = bean; }
    }

    public static class OverlayWebScreen extends AbLayerScreenFragmentActivity implements ILayerScreenListner.ScreenOverlayWebListner {
        public void onReceive(DataOverlayWebBean bean) { received = bean; }
    }

    public static class SliderScreen extends AbLayerScreenFragmentActivity implements ILayerScreenListner.ScreenSliderListner {
        public void onReceive(DataSliderBean bean) { received = bean; }
    }
}
