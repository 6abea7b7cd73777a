/*
 * Overlay screen subtype read from JSON: a sub_type string plus native and web parts, each its own
 * bean. Gson leaves a part null when its key is absent.
 */
package com.quavilio.acotraker.bucstracks.beans.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.OverlayNative;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.OverlayWeb;

public class Overlay implements IScreenSubType {

    @Expose
    @SerializedName("sub_type")
    private String subType;

    /**
     * native is a Java keyword, so the field is named _native and SerializedName maps it to the
     * "native" key.
     */
    @Expose
    @SerializedName("native")
    private OverlayNative _native;

    @Expose
    private OverlayWeb web;

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public OverlayNative getNative() {
        return _native;
    }

    public void setNative(OverlayNative _native) {
        this._native = _native;
    }

    public OverlayWeb getWeb() {
        return web;
    }

    public void setWeb(OverlayWeb web) {
        this.web = web;
    }
}
