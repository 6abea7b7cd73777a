/*
 * A Gson-mapped value object for one button of a native overlay, holding the button's label,
 * colour strings and the action and event string pairs. OverlayNative holds a list of these. Each
 * field is read from the JSON key named in its @SerializedName, or by Gson's naming policy for
 * label, which has none. @Expose keeps a field in play when Gson is built to skip unexposed
 * fields. Btn must stay Serializable because OverlayNative is Serializable and keeps a List of
 * Btn, and writing that list fails on a non-serializable element.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.overlay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Btn implements Serializable {

    @SerializedName("action_t")
    @Expose
    private String actionT;
    @SerializedName("action_v")
    @Expose
    private String actionV;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("event_v")
    @Expose
    private String eventV;
    /**
     * The colours stay raw strings and are not parsed here. A key missing from the JSON leaves
     * null, and the code that applies the colour has to handle that.
     */
    @SerializedName("button_bg_color")
    @Expose
    private String buttonBgColor;
    @SerializedName("button_tx_color")
    @Expose
    private String buttonTxColor;

    @Expose
    private String label;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * 
     * @return
     *     The actionT
     */
    public String getActionT() {
        return actionT;
    }

    /**
     * 
     * @param actionT
     *     The action_t
     */
    public void setActionT(String actionT) {
        this.actionT = actionT;
    }

    /**
     * 
     * @return
     *     The actionV
     */
    public String getActionV() {
        return actionV;
    }

    /**
     * 
     * @param actionV
     *     The action_v
     */
    public void setActionV(String actionV) {
        this.actionV = actionV;
    }

    /**
     * 
     * @return
     *     The eventId
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * 
     * @param eventId
     *     The event_id
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * 
     * @return
     *     The eventV
     */
    public String getEventV() {
        return eventV;
    }

    /**
     * 
     * @param eventV
     *     The event_v
     */
    public void setEventV(String eventV) {
        this.eventV = eventV;
    }

    /**
     * 
     * @return
     *     The buttonBgColor
     */
    public String getButtonBgColor() {
        return buttonBgColor;
    }

    /**
     * 
     * @param buttonBgColor
     *     The button_bg_color
     */
    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    /**
     * 
     * @return
     *     The buttonTxColor
     */
    public String getButtonTxColor() {
        return buttonTxColor;
    }

    /**
     * 
     * @param buttonTxColor
     *     The button_tx_color
     */
    public void setButtonTxColor(String buttonTxColor) {
        this.buttonTxColor = buttonTxColor;
    }

}
