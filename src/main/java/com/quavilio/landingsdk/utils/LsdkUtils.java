/*
 * Static helpers for an Android SDK. They read device and SIM identifiers and return each one raw
 * or passed through AtBash.Cypher and then URL-encoded. They store and read typed values in the
 * app's default SharedPreferences, which also hold the cached JSON responses, the backend URL and
 * the user id. They also build request objects and hand them to LandSDKIntServ. Every preference
 * helper goes through the same default preferences file, so keys used by different callers share
 * one namespace.
 */
package com.quavilio.landingsdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.quavilio.landingsdk.json.model.registeraction.req.ConfigRegAction;
import com.quavilio.landingsdk.json.model.registeraction.req.ParamsRegAction;
import com.quavilio.landingsdk.json.model.registeraction.req.RequestRegAction;
import com.quavilio.landingsdk.json.model.userconfirm.ConfigUserConfirm;
import com.quavilio.landingsdk.json.model.userconfirm.ParamsUserConfirm;
import com.quavilio.landingsdk.json.model.userconfirm.RequestUserConfirm;
import com.quavilio.landingsdk.services.LandSDKIntServ;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * The Class LsdkUtils.
 */
public class LsdkUtils {

    /**
     * Log tag used by every LsdkAcoLog call in this class.
     */
    static final String TAG = "Utils";
    
    /**
     * Checks if is network connected.
     *
     * @param context the context
     * @return true, if is network connected
     */

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // makes airplane mode report false instead of throwing.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    /**
     * Returned the IMSI number of the device.
     *
     * @param context the context
     * @return the IMSI
     */
    public static String getIMSI(Context context) {

        LsdkAcoLog.v(TAG, "getIMSI");
        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // The subscriber id is fetched twice, and any null from the telephony service becomes "",
        // so callers only ever test for the empty string.
        return tm.getSubscriberId() == null ? "" : tm.getSubscriberId();
    }

    /**
     * Returned the IMSI crypted number of the device.
     *
     * @param context the context
     * @return the IMSI
     */
    public static String getCryptedIMSI(Context context) {

        LsdkAcoLog.v(TAG, "getCyIMSI");
        String imsi = getIMSI(context);
        String imsiCrypted;


        // Empty or missing identifiers skip the cipher, so an absent IMSI yields "" rather than a
        // cipher of nothing.
        if (imsi != null && !imsi.equals(""))
            imsiCrypted = AtBash.Cypher(imsi);

        else
            imsiCrypted = "";

        // The cipher output is URL-encoded so it can go straight into a query string. If encoding
        // threw, the cipher output would be returned unencoded, but UTF-8 is a charset every Java
        // runtime must support.
        try {
            if (imsiCrypted != null && !imsiCrypted.equals(""))
                imsiCrypted = URLEncoder.encode(imsiCrypted, "UTF-8");
            else
                imsiCrypted = "";

        } catch (UnsupportedEncodingException e) {
            LsdkAcoLog.e(TAG, "error in IMSI crypt");
            e.printStackTrace();
        }

        return imsiCrypted;
    }

    /**
     * Returned the IMEI number of the device.
     *
     * @param context the context
     * @return the IMEI
     */

    public static String getIMEI(Context context) {

        LsdkAcoLog.v(TAG, "getIMEI");
        TelephonyManager tm = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // Same null-to-empty rule as getIMSI, applied to the device id.
        return tm.getDeviceId() == null ? "" : tm.getDeviceId();
    }

    /**
     * Returned the IMEI crypted number of the device.
     *
     * @param context the context
     * @return the crypted IMEI
     */

    public static String getCryptedIMEI(Context context) {

        LsdkAcoLog.v(TAG, "getCryptedIMEI");
        String imei = getIMEI(context);
        String imeiCrypted;

        // Same cipher-then-URL-encode pipeline as getCryptedIMSI; an empty IMEI gives "".
        if (imei != null && !imei.equals(""))
            imeiCrypted = AtBash.Cypher(imei);
        else
            imeiCrypted = "";

        try {
            if (imeiCrypted != null && !imeiCrypted.equals(""))
                imeiCrypted = URLEncoder.encode(imeiCrypted, "UTF-8");
            else
                imeiCrypted = "";

        } catch (UnsupportedEncodingException e) {
            LsdkAcoLog.e(TAG, "error in IMEI crypt");
            e.printStackTrace();
        }
        return imeiCrypted;
    }

    /**
     * Return the Android ID number of the device
     *
     * @param context the context
     * @return the AndID
     */
    public static String getAndID(Context context) {

        LsdkAcoLog.v(TAG, "getAndId");
        // Unlike getIMEI and getIMSI, the value is returned exactly as Settings.Secure gives it,
        // so it is not mapped from null to "".
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Return the Android ID crypted number of the device
     *
     * @param context the context
     * @return the crypted AndID
     */
    public static String getCryptedAndID(Context context) {
        LsdkAcoLog.v(TAG, "getAndId");

        String androidID = getAndID(context);
        String androidIdCrypted;

        // The null check matters here because getAndID, unlike the telephony getters, does not
        // turn null into "".
        if (androidID != null && !androidID.equals(""))
            androidIdCrypted = AtBash.Cypher(androidID);
        else
            androidIdCrypted = "";

        try {

            if (androidIdCrypted != null && !androidIdCrypted.equals(""))
                androidIdCrypted = URLEncoder.encode(androidIdCrypted, "UTF-8");
            else
                androidIdCrypted = "";

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return androidIdCrypted;
    }

    /**
     * Gets the shared preferences.
     *
     * @param ctx the ctx
     * @return the shared preferences
     */
    private static SharedPreferences getSharedPreferences(Context ctx) {
        // Every SP helper reads and writes this single default preferences file.
        return PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    /**
     * Save the boolean in the shared preferences
     *
     * @param ctx   the context
     * @param key   the key that will be used to identify the value
     * @param value the value
     * @return true if the save is done
     */
    public static boolean saveBooleanInSP(Context ctx, String key, boolean value) {
        SharedPreferences settings = getSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread and returns whether the write reached
        // storage; callers that ignore the result cannot tell a failed save.
        return editor.commit();
    }
    

    /**
     * Check in the shared preferences if the key is saved
     *
     * @param ctx the context
     * @param key the key is looking for
     * @return true if the shared preferences contain the key
     */
    public static boolean containsSP(Context ctx, String key) {
        SharedPreferences settings = getSharedPreferences(ctx);
        // True for a key of any type, which lets callers tell a stored value apart from the
        // defaults the getters return.
        return settings.contains(key);
    }

    /**
     * Returns the boolean saved in the preferences which is identified by the key.
     *
     * @param ctx the context
     * @param key the key used to identify the value
     * @return boolean calued correspondant to the value
     */
    public static boolean getBooleanFromSP(Context ctx, String key) {
        // An absent key reads as false, the same as a stored false; use containsSP to tell them
        // apart.
        return getSharedPreferences(ctx).getBoolean(key, false);
    }

    /**
     * Save the int in the shared preferences identified by the key.
     *
     * @param ctx   the context
     * @param key   key used to identify the int.
     * @param value valued of the int
     * @return if the save is done
     */
    public static boolean saveIntInSP(Context ctx, String key, int value) {

        SharedPreferences settings = getSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Returns the int saved in the preferences, this one is identified by the key.
     *
     * @param ctx the context
     * @param key the key used to identify the value
     * @return int valued correspondant to the value
     */
    public static int getIntFromSP(Context ctx, String key) {
        // An absent key reads as -1, so a stored -1 cannot be told apart from a missing one
        // without containsSP.
        return getSharedPreferences(ctx).getInt(key, -1);
    }

    /**
     * Save the long in the shared preference, the long is indentified by the key.
     *
     * @param ctx   the context
     * @param key   key used to identify the long
     * @param value value of the long
     * @return if the save is done
     */

    public static boolean saveLongInSP(Context ctx, String key, long value) {
        SharedPreferences settings = getSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Returns the string saved in the preferences, this one is identified by the key.
     *
     * @param ctx the context
     * @param key the key used to identify the value
     * @return string correspondant to the value
     */
    public static String getStringFromSP(Context ctx, String key) {
        // An absent key reads as ""; reading a key stored with another type throws
        // ClassCastException.
        return getSharedPreferences(ctx).getString(key, "");
    }

    /**
     * Save the string in the shared preferences identified by the key.
     *
     * @param ctx   the context
     * @param key   the key identifier
     * @param value the string that we want to save
     * @return false if the save is not done
     */

    public static boolean saveStringInSP(Context ctx, String key, String value) {
        SharedPreferences settings = getSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * Remove the value identified by the key from the shared preferences.
     *
     * @param ctx   the context
     * @param key   the key identifier
     * @return false if the removal is not done
     */

    public static boolean delStringInSP(Context ctx, String key) {
        SharedPreferences settings = getSharedPreferences(ctx);
        SharedPreferences.Editor editor = settings.edit();
        // remove works for a value of any type, not only strings.
        editor.remove(key);
        return editor.commit();
    }

    /**
     * Cache a JSON response with the key identifier.
     *
     * @param ctx      the context
     * @param key      the key identifier
     * @param jsonResp the json response in String
     * @return true if the string is cached well
     */
    public static boolean cachingJSonResponse(Context ctx, String key, String jsonResp) {
        // JSON responses share the preference namespace with every other key, so a response key
        // must not clash with keys such as "key_user_id" or "url_be_selected".
        return saveStringInSP(ctx, key, jsonResp);
    }

    /**
     * Return the JsonResponse cached.
     *
     * @param ctx the context
     * @param key the key identifier
     * @return the json response in string
     */
    public static String getJSonResponse(Context ctx, String key) {
        // A response never cached comes back as "", not null.
        return getStringFromSP(ctx, key);
    }

    /**
     * Gets the mccmnc of the SIM
     *
     * @param ctx the ctx
     * @return the mccmnc
     */
    public static String getMCCMNC(Context ctx) {

        LsdkAcoLog.v(TAG, "getMCCMNC");

        final TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorCode = "";
        // Only a ready SIM is queried, so a missing, locked or absent SIM yields "".
        if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            // getSimOperator gives the MCC digits followed by the MNC digits, five or six digits
            // in all.
            operatorCode = tm.getSimOperator();
        }

        return operatorCode;
    }

    /**
     * Gets the mccmnc crypted of the SIM
     *
     * @param ctx the ctx
     * @return the mccmnc
     */
    public static String getCryptedMCCMNC(Context ctx) {
        LsdkAcoLog.v(TAG, "getCryptedMCCMNC");

        // getMCCMNC never returns null, so only the empty check matters here.
        String mccmnc = getMCCMNC(ctx);
        String mccmncCrypted;

        if (mccmnc != null && !mccmnc.equals(""))
            mccmncCrypted = AtBash.Cypher(mccmnc);
        else
            mccmncCrypted = "";

        try {

            if (mccmncCrypted != null && !mccmncCrypted.equals(""))
                mccmncCrypted = URLEncoder.encode(mccmncCrypted, "UTF-8");
            else
                mccmncCrypted = "";

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return mccmncCrypted;
    }

    /**
     * Builds an id from the uptime and a random number, not from a counter, so nothing rules out a
     * repeat.
     */
    public static String generateUniqId() {

        double randomNum = Math.random();
        long uptime = SystemClock.uptimeMillis();

        // Both parts are cast to int and joined with no separator. Example: uptime 123456789 and
        // random 0.5 give 123456789 and (int) 1073741823.5 = 1073741823, so the result is
        // "1234567891073741823". After about 24.8 days of uptime the int cast of uptime wraps, and
        // the id can start with "-".
        return String.valueOf((int) uptime) + String.valueOf((int) (randomNum * Integer.MAX_VALUE));
    }

    /**
     * Gets the application version in string
     *
     * @param ctx the ctx
     * @return the string
     */
    public static String getAppVersionString(Context ctx) {

        String app_Version = "";

        try {
            // Flag 0 asks for no extra package details; only versionName is read.
            app_Version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;

        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the method returns "" instead of throwing.
            e.printStackTrace();
        }

        return app_Version;
    }

    /**
     * Gets the saved user id
     *
     * @param ctx the ctx
     * @return the string
     */
    public static String getUserIDString(Context ctx) {

        String uid = "";

        // The containsSP guard returns "" for a missing key, which is also what getStringFromSP
        // would return on its own.
        if (LsdkUtils.containsSP(ctx, "key_user_id"))
            uid = LsdkUtils.getStringFromSP(ctx, "key_user_id");

        return uid;
    }

    /**
     * Return the URL of the Back End which is set.
     *
     * @param ctx the context
     * @return the url is set in string
     */
    public static String getUrlBE(Context ctx) {
        LsdkAcoLog.v(TAG, "getUrlBE");

        String url;

        // A stored "url_be_selected" overrides the built-in backend URL; deleting that key with
        // delStringInSP goes back to the default.
        if (containsSP(ctx, "url_be_selected"))
            url = getStringFromSP(ctx, "url_be_selected");
        else
            url = "https://backend.example/";

        return url;
    }

    /**
     * Log value and note default to "", so all three overloads end in the same four-argument
     * method.
     */
    public static void startRegisterAction(Context ctx, String log_action) {
        startRegisterAction(ctx, log_action, "", "");
    }

    public static void startRegisterAction(Context ctx, String log_action, String log_value) {
        startRegisterAction(ctx, log_action, log_value, "");
    }

    public static void startRegisterAction(Context ctx, String log_action, String log_value, String log_note) {

        // The request goes to LandSDKIntServ as an explicit service Intent. "request_key" carries
        // the action string that names the request.
        Intent i = new Intent(ctx, LandSDKIntServ.class);
        i.putExtra("request_key", "com.quavilio.landingsdk.intent.action.registeraction");
        // The register-action request sets "isGenericRequestObjectContentNoResponse", while
        // startUserConfirm sets "isGenericRequestObjectContent"; the service reads whichever flag
        // a request carries.
        i.putExtra("isGenericRequestObjectContentNoResponse", true);

        // The request nests three levels. The config carries action, log and note, the params wrap
        // the config, and the outer request adds the method name "registerAction".
        ConfigRegAction thrdLvl = new ConfigRegAction(ctx);
        thrdLvl.setAction(log_action);
        thrdLvl.setLog(log_value);
        thrdLvl.setNote(log_note);

        ParamsRegAction secndLvl = new ParamsRegAction(thrdLvl);

        RequestRegAction firstLvl = new RequestRegAction();
        firstLvl.setMethod("registerAction");
        firstLvl.setParams(secndLvl);

        // The whole request tree travels as one Intent extra, so RequestRegAction and the objects
        // inside it must be types an Intent extra can carry.
        i.putExtra("requestObject", firstLvl);
        // Returns as soon as the service is started; nothing here waits for the request to be
        // sent.
        ctx.startService(i);
    }

    public static void startUserConfirm(Activity actv) {
        // The config is built from the application context, while the Intent below uses the
        // Activity itself.
        ConfigUserConfirm thrdLvl = new ConfigUserConfirm(actv.getApplicationContext());

        ParamsUserConfirm secndLvl = new ParamsUserConfirm(thrdLvl);

        RequestUserConfirm firstLvl = new RequestUserConfirm();
        firstLvl.setParams(secndLvl);
        // Built the same way as the register-action request, but with no caller-supplied fields
        // and the method name "userConfirm".
        firstLvl.setMethod("userConfirm");

        Intent intent = new Intent(actv, LandSDKIntServ.class);

        intent.putExtra("isGenericRequestObjectContent", true);
        intent.putExtra("request_key", "com.quavilio.landingsdk.intent.action.userconfirm");
        intent.putExtra("requestObject", firstLvl);

        actv.startService(intent);
    }

    public static String getDateNow() {
        Date now = new Date();

        // A new formatter per call, since SimpleDateFormat is not safe to share across threads.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Forcing GMT makes the text independent of the device's time zone. The pattern gives
        // zero-padded, 24-hour fields such as "yyyy-MM-dd 09:05:03".
        sdfDate.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdfDate.format(now.getTime());
    }
}
