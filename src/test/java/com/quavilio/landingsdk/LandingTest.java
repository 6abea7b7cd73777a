/*
 * Robolectric tests of the landing SDK's utilities: backend calls, cached answers, the network
 * check, device-id encoding and preferences. Backend calls are started through LsdkUtils, finished
 * with runAll, and then read back from the Backend rule's server. The Backend rule also sets
 * "url_be_selected" to that server's URL, so the last test can show the fallback URL that appears
 * once the key is deleted.
 */
package com.quavilio.landingsdk;

import static com.quavilio.example.ExampleApp.app;
import static com.quavilio.example.ExampleApp.runAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavilio.example.ExampleApp;
import com.quavilio.example.ExampleScreenActivity;
import com.quavilio.landingsdk.utils.LsdkUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Rule
    public final ExampleApp.Backend backend = new ExampleApp.Backend();

    /**
     * The shadow lets tests set the device id, subscriber id, SIM operator and SIM state.
     */
    private static ShadowTelephonyManager telephony() {
        return shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void registerActionReachesTheBackend() throws Exception {
        telephony().setDeviceId("490154203237518");
        // user_id in the request is taken from this preference.
        LsdkUtils.saveStringInSP(app(), "key_user_id", "u-5");
        LsdkUtils.startRegisterAction(app(), "install", "v1", "first run");
        runAll();

        assertEquals(1, backend.server.getRequests().size());
        JsonObject request = backend.server.getRequests().get(0);
        assertEquals("registerAction", request.get("method").getAsString());
        JsonObject config = request.getAsJsonObject("params").getAsJsonObject("config");
        assertEquals("install", config.get("action").getAsString());
        assertEquals("v1", config.get("log").getAsString());
        assertEquals("first run", config.get("note").getAsString());
        // Each digit d becomes 9-d. For example, 4 gives 5, 9 gives 0 and 0 gives 9, so
        // 490154203237518 turns into 509845796762481.
        assertEquals("509845796762481", config.get("imei").getAsString());
        assertEquals("u-5", config.get("user_id").getAsString());
        assertEquals("0.21", config.get("app_version").getAsString());
        // The date is local time in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(config.get("date").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void userConfirmAnswerIsCachedUnderItsKey() throws Exception {
        // startUserConfirm needs an Activity, so a created screen is passed in.
        LsdkUtils.startUserConfirm(Robolectric.buildActivity(ExampleScreenActivity.class).create().get());
        runAll();

        assertEquals("userConfirm", backend.server.getRequests().get(0).get("method").getAsString());
        JsonObject answer = JsonParser.parseString(
                LsdkUtils.getJSonResponse(app(), "com.quavilio.landingsdk.intent.action.userconfirm")).getAsJsonObject();
        assertEquals("userConfirm", answer.get("method").getAsString());
        assertEquals(1, answer.get("id").getAsInt());
    }

    @Test
    public void nothingIsSentWithoutNetwork() throws Exception {
        // With no active network, isNetworkConnected is false and startRegisterAction posts
        // nothing.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(LsdkUtils.isNetworkConnected(app()));
        LsdkUtils.startRegisterAction(app(), "install");
        runAll();
        assertEquals(0, backend.server.getRequests().size());
    }

    @Test
    public void deviceIdsAreAtBashedThenUrlEncoded() {
        // With no telephony values set, each encoded id is empty.
        assertEquals("", LsdkUtils.getCryptedIMEI(app()));
        assertEquals("", LsdkUtils.getCryptedIMSI(app()));
        assertEquals("", LsdkUtils.getCryptedMCCMNC(app()));

        telephony().setSubscriberId("310260000000000");
        telephony().setSimOperator("310260");
        // The SIM state must be READY; once it is ABSENT, getMCCMNC gives "" even though the
        // operator is still set.
        telephony().setSimState(TelephonyManager.SIM_STATE_READY);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "Ab-9 z/Y");

        assertEquals("689739999999999", LsdkUtils.getCryptedIMSI(app()));
        assertEquals("689739", LsdkUtils.getCryptedMCCMNC(app()));
        // Letters mirror the alphabet (A to Z, b to y, z to a, Y to B) and 9 becomes 0. URL
        // encoding then turns the space into + and "/" into %2F.
        assertEquals("Zy-0+a%2FB", LsdkUtils.getCryptedAndID(app()));

        telephony().setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals("", LsdkUtils.getMCCMNC(app()));

        // two ids taken in the same millisecond still differ
        assertNotEquals(LsdkUtils.generateUniqId(), LsdkUtils.generateUniqId());
    }

    @Test
    public void preferencesKeepEachKindAndTheBackendUrl() {
        assertFalse(LsdkUtils.containsSP(app(), "k"));
        // A missing key reads as -1 for an int and "" for a string.
        assertEquals(-1, LsdkUtils.getIntFromSP(app(), "k"));
        assertEquals("", LsdkUtils.getStringFromSP(app(), "k"));
        assertTrue(LsdkUtils.saveIntInSP(app(), "k", 7));
        assertEquals(7, LsdkUtils.getIntFromSP(app(), "k"));
        assertTrue(LsdkUtils.saveBooleanInSP(app(), "b", true));
        assertTrue(LsdkUtils.getBooleanFromSP(app(), "b"));
        assertTrue(LsdkUtils.saveLongInSP(app(), "l", 9L));
        assertTrue(LsdkUtils.containsSP(app(), "l"));
        assertTrue(LsdkUtils.cachingJSonResponse(app(), "r", "{}"));
        assertEquals("{}", LsdkUtils.getJSonResponse(app(), "r"));
        assertTrue(LsdkUtils.delStringInSP(app(), "r"));
        assertFalse(LsdkUtils.containsSP(app(), "r"));
        // With key_user_id unset, the user id is "".
        assertEquals("", LsdkUtils.getUserIDString(app()));

        assertEquals(backend.server.getUrl(), LsdkUtils.getUrlBE(app()));
        LsdkUtils.delStringInSP(app(), "url_be_selected");
        // Deleting the override leaves the built-in default URL.
        assertEquals("https://backend.example/", LsdkUtils.getUrlBE(app()));
    }
}
