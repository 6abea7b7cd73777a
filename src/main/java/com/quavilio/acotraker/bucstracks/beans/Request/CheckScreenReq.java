/*
 * Builds the "getscreen" request body in one of two forms: a campaign lookup carrying a campaign
 * id and type, or an event carrying an event id and value. Each factory method calls a private
 * constructor, which stamps an id from the current time and builds a Params that wraps a Config.
 * Config fills devid, uuid, app_id and lang from UtilsBucksTracks, the Context and the default
 * locale, then sets the pair the caller gave. toString serializes the whole tree with Gson as
 * nested JSON, with id and method at the top and the config under params.
 */
package com.quavilio.acotraker.bucstracks.beans.Request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.util.UtilsBucksTracks;

import java.io.Serializable;
import java.util.Locale;

public class CheckScreenReq extends IBean {
    /**
     * Gson skips this field because it is static; GETSCREEN lower-cased gives "getscreen".
     */
    public static String METHOD = IBean.TYPE_LIST.GETSCREEN.toString().toLowerCase();

    @Expose
    private String id;

    @Expose
    private String method;

    @Expose
    private Params params;

    /**
     * Leaves params null and, through IBean's no-argument constructor, leaves requestType null as
     * well.
     */
    private CheckScreenReq() {
    }

    public static CheckScreenReq newInstance(Context context, boolean isEvent, String eventId, String eventValue) {
        return new CheckScreenReq(context, isEvent, eventId, eventValue);
    }

    public static CheckScreenReq newInstance(Context context, String campaignId, String type) {
        return new CheckScreenReq(context, campaignId, type);
    }

    private CheckScreenReq(Context context, String campaignId, String type) {
        super(TYPE_LIST.GETSCREEN);
        // A decimal string of milliseconds; IBean sets its own identifier with a separate clock
        // read, so the two values can differ.
        this.id = String.valueOf(System.currentTimeMillis());
        this.method = METHOD;
        this.params = new Params(context, campaignId, type);
    }

    private CheckScreenReq(Context context, boolean isEvent, String eventId, String eventValue) {
        super(TYPE_LIST.GETSCREEN);
        this.id = String.valueOf(System.currentTimeMillis());
        this.method = METHOD;
        this.params = new Params(context, isEvent, eventId, eventValue);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Params getParams() {
        return params;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    @Override
    public String toString() {
        // A plain new Gson() ignores @Expose, so every non-static field is written, including
        // identifier and requestType inherited from IBean.
        return (new Gson()).toJson(this);
    }

    /**
     * Wraps Config so that the JSON nests it under "params" and then "config".
     */
    class Params implements Serializable {
        @Expose
        private Config config;

        public Params(Context context, String campaignId, String type) {
            this.config = new Config(context, campaignId, type);
        }

        public Params(Context context, boolean isEvent, String eventId, String eventValue) {
            this.config = new Config(context, isEvent, eventId, eventValue);
        }

        public Config getConfig() {
            return config;
        }

        public void setConfig(Config config) {
            this.config = config;
        }
    }

    /**
     * Every field starts as "", so the pair a constructor does not set is sent as an empty string
     * rather than left out.
     */
    class Config implements Serializable {
        @Expose
        private String devid = "";

        @Expose
        private String uuid = "";

        @Expose
        @SerializedName("app_id")
        private String appId = "";

        @Expose
        private String lang = "";

        @Expose
        @SerializedName("campaign_id")
        private String campaignId = "";

        @Expose
        @SerializedName("event_id")
        private String eventId = "";

        @Expose
        @SerializedName("type")
        private String type = "";

        @Expose
        @SerializedName("event_val")
        private String eventVal = "";

        public Config(Context context, String campaignId, String type) {
            this.devid = UtilsBucksTracks.getAndroidId(context);
            this.uuid = UtilsBucksTracks.getUnid(context);
            // Reads the value stored under "key_advertise_id" through UtilsBucksTracks and sends
            // it as app_id.
            this.appId = UtilsBucksTracks.getStringFromSP(context, "key_advertise_id");
            // Locale.toString gives forms such as "en_US", or "en" when the locale has no country.
            this.lang = Locale.getDefault().toString();

            // In this form eventId and eventVal stay "".
            this.campaignId = campaignId;
            this.type = type;
        }

        public Config(Context context, boolean isEvent, String eventId, String eventVal) {
            this.devid = UtilsBucksTracks.getAndroidId(context);
            this.uuid = UtilsBucksTracks.getUnid(context);
            this.appId = UtilsBucksTracks.getStringFromSP(context, "key_advertise_id");
            this.lang = Locale.getDefault().toString();

            // In this form campaignId and type stay "".
            this.eventId = eventId;
            this.eventVal = eventVal;
        }

        public String getDevid() {
            return devid;
        }

        public void setDevid(String devid) {
            this.devid = devid;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getCampaignId() {
            return campaignId;
        }

        public void setCampaignId(String campaignId) {
            this.campaignId = campaignId;
        }

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getEventVal() {
            return eventVal;
        }

        public void setEventVal(String eventVal) {
            this.eventVal = eventVal;
        }
    }
}
