/*
 * Gathers the device data that a landing request's config carries, once, in the constructor. Each
 * field comes from LsdkUtils, and Gson writes it under its @SerializedName key. Subclasses add
 * request-specific fields and call this constructor first.
 */
package com.quavilio.landingsdk.json.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavilio.landingsdk.utils.LsdkUtils;

import java.io.Serializable;

/**
 * The device data that every landing request's config carries, as {@link LsdkUtils} gives it.
 */
public class DeviceConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("imei")
    private String imei;

    @SerializedName("imsi")
    private String imsi;

    @SerializedName("android_id")
    private String androidId;

    @SerializedName("mccmnc")
    private String mccmnc;

    @SerializedName("app_version")
    private String appVersion;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("date")
    private String date;

    /**
     * All values are fixed at construction, so date records when the config was built, not when it
     * was sent.
     */
    public DeviceConfig(Context context) {
        // imei, imsi, android_id and mccmnc come from LsdkUtils' getCrypted methods; app_version,
        // user_id and date are taken as LsdkUtils gives them.
        this.imei = LsdkUtils.getCryptedIMEI(context);
        this.imsi = LsdkUtils.getCryptedIMSI(context);
        this.androidId = LsdkUtils.getCryptedAndID(context);
        this.mccmnc = LsdkUtils.getCryptedMCCMNC(context);
        this.appVersion = LsdkUtils.getAppVersionString(context);
        this.userId = LsdkUtils.getUserIDString(context);
        this.date = LsdkUtils.getDateNow();
    }
}
