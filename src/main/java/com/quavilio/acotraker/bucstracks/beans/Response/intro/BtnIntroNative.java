/*
 * One button of a native intro as read from JSON: id, label, text and background colours, an
 * action pair and an event pair. All are kept as raw strings with getters and setters.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.intro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BtnIntroNative {

    /**
     * Colour strings are stored as sent; nothing in this class checks or parses their format.
     */
    @Expose
    @SerializedName("button_tx_color")
    private String buttonTxColor;

    /**
     * action_t and action_v arrive as separate keys and are kept as two independent strings; this
     * class does not tie one to the other.
     */
    @Expose
    @SerializedName("action_t")
    private String actionT;

    @Expose
    @SerializedName("action_v")
    private String actionV;

    /**
     * Reads the event_id and event_v keys, the same key names IntroNative uses.
     */
    @Expose
    @SerializedName("event_id")
    private String eventId;

    @Expose
    @SerializedName("event_v")
    private String eventV;

    @Expose
    @SerializedName("btn_id")
    private String btnId;

    @Expose
    @SerializedName("button_bg_color")
    private String buttonBgColor;

    /**
     * Has no SerializedName, so the JSON key is "label".
     */
    @Expose
    private String label;

    public String getBtnId() {
        return btnId;
    }

    public void setBtnId(String btnId) {
        this.btnId = btnId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getActionT() {
        return actionT;
    }

    public void setActionT(String actionT) {
        this.actionT = actionT;
    }

    public String getActionV() {
        return actionV;
    }

    public void setActionV(String actionV) {
        this.actionV = actionV;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventV() {
        return eventV;
    }

    public void setEventV(String eventV) {
        this.eventV = eventV;
    }

    public String getButtonBgColor() {
        return buttonBgColor;
    }

    public void setButtonBgColor(String buttonBgColor) {
        this.buttonBgColor = buttonBgColor;
    }

    public String getButtonTxColor() {
        return buttonTxColor;
    }

    public void setButtonTxColor(String buttonTxColor) {
        this.buttonTxColor = buttonTxColor;
    }
}
