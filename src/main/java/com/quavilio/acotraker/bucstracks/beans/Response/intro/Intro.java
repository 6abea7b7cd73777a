/*
 * Intro screen subtype parsed from JSON: a sub_type string, a url and three forms, native, web and
 * video. Each form is null when its key is absent.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.intro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bucstracks.beans.Response.IScreenSubType;

public class Intro implements IScreenSubType {

    /**
     * Has no SerializedName, so Gson maps it by field name to the "sub_type" key.
     */
    @Expose
    private String sub_type;

    @Expose
    private String url;

    /**
     * Named _native because native is a Java keyword; the annotation maps it back to the "native"
     * key.
     */
    @Expose
    @SerializedName("native")
    private IntroNative _native;

    @Expose
    private IntroWeb web;

    @Expose
    private IntroVideo video;

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public IntroNative getNative() {
        return _native;
    }

    public void setNative(IntroNative _native) {
        this._native = _native;
    }

    public IntroWeb getWeb() {
        return web;
    }

    public void setWeb(IntroWeb web) {
        this.web = web;
    }

    public IntroVideo getVideo() {
        return video;
    }

    public void setVideo(IntroVideo video) {
        this.video = video;
    }
}
