/*
 * A Gson-mapped payload for an overlay screen. sub_type is a string selector, and native and web
 * each hold one of the two layouts, OverlayNative or OverlayWeb. Nothing here ties sub_type to
 * which of the two is filled. A key absent from the JSON leaves its field null.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.overlay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bucstracks.beans.Response.IScreenSubType;

public class Overlay implements IScreenSubType {

    @SerializedName("sub_type")
    @Expose
    private String subType;

    /**
     * native is a reserved word in Java, so the JSON key is mapped onto _native.
     */
    @SerializedName("native")
    @Expose
    private OverlayNative _native;

    @Expose
    private OverlayWeb web;

    /**
     * 
     * @return
     *     The subType
     */
    public String getSubType() {
        return subType;
    }

    /**
     * 
     * @param subType
     *     The sub_type
     */
    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * 
     * @return
     *     The _native
     */
    public OverlayNative getNative() {
        return _native;
    }

    /**
     * 
     * @param _native
     *     The native
     */
    public void setNative(OverlayNative _native) {
        this._native = _native;
    }

    /**
     * 
     * @return
     *     The web
     */
    public OverlayWeb getWeb() {
        return web;
    }

    /**
     * 
     * @param web
     *     The web
     */
    public void setWeb(OverlayWeb web) {
        this.web = web;
    }

}
