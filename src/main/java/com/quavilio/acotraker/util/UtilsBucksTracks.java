/*
 * Gives the tracking code its device ids and preference access by delegating each call to
 * LsdkUtils. The only addition is creating the installation id lazily.
 */
package com.quavilio.acotraker.util;

import android.content.Context;
import android.content.Intent;

import com.quavilio.landingsdk.utils.LsdkUtils;

/**
 * Device data and preferences for the tracking side, on top of {@link LsdkUtils}.
 */
public class UtilsBucksTracks {

    /**
     * Preference key of the installation id. Changing it would make every existing install
     * generate a new id on its next call.
     */
    static final String KEY_UNID = "key_unid";

    public static String getAndroidId(Context context) {
        return LsdkUtils.getAndID(context);
    }

    /**
     * The id of this installation: made once, then kept in the preferences.
     */
    public static String getUnid(Context context) {
        // An id is generated only when the key is absent, so every later call returns the same
        // value. LayerScreenTest relies on this when it compares the uuid of two requests.
        if (!isThereThatKeyInSP(context, KEY_UNID))
            saveStringInSP(context, KEY_UNID, LsdkUtils.generateUniqId());
        // The value is read back from the preferences even right after saving, so the caller
        // always gets what is stored.
        return getStringFromSP(context, KEY_UNID);
    }

    public static String getStringFromSP(Context context, String key) {
        return LsdkUtils.getStringFromSP(context, key);
    }

    public static boolean saveStringInSP(Context context, String key, String value) {
        return LsdkUtils.saveStringInSP(context, key, value);
    }

    public static boolean isThereThatKeyInSP(Context context, String key) {
        return LsdkUtils.containsSP(context, key);
    }

    public static boolean getBooleanFromSP(Context context, String key) {
        return LsdkUtils.getBooleanFromSP(context, key);
    }

    /**
     * The launch intent of the app's own package, or null when it has no launcher activity.
     */
    public static Intent getLaucherInten(Context context) {
        // Returns whatever the package manager gives for this app's own package name.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
