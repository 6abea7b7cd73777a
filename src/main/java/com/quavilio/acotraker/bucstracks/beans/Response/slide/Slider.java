/*
 * Gson-mapped data for one slider screen: a title, a description, and the action and event strings
 * under keys action_t, action_v, event_id and event_v. Each property has a plain setter and a
 * with-setter that returns this, so values can be chained when an instance is built in code. Both
 * setters write the same field.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.slide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bucstracks.beans.Response.IScreenSubType;

public class Slider implements IScreenSubType {

    @Expose
    private String title;
    @Expose
    private String description;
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
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The fluent form of setTitle. For example, new Slider().withTitle(t).withDescription(d) sets
     * both fields on the same object and yields that object.
     */
    public Slider withTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public Slider withDescription(String description) {
        this.description = description;
        return this;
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
     * Writes the same field as setActionT. When both styles are mixed on one instance, the last
     * call wins.
     */
    public Slider withActionT(String actionT) {
        this.actionT = actionT;
        return this;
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

    public Slider withActionV(String actionV) {
        this.actionV = actionV;
        return this;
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

    public Slider withEventId(String eventId) {
        this.eventId = eventId;
        return this;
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

    public Slider withEventV(String eventV) {
        this.eventV = eventV;
        return this;
    }

    @Override
    public String toString() {
        return "";
    }

}
