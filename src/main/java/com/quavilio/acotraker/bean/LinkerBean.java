/*
 * Builds the body of one track request from the device's ids and a MultiEventBean; Gson writes
 * each public field under its @SerializedName key.
 */
package com.quavilio.acotraker.bean;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.util.UtilsBucksTracks;

import java.util.List;

/**
 * The track request: the device's ids and the events of one track action.
 */
public class LinkerBean extends GenericBean {

	private static final long serialVersionUID = 1L;

	public static final String METHOD = "track";

	@SerializedName("method")
	public String method = METHOD;

	@SerializedName("devid")
	public String devid;

	@SerializedName("uuid")
	public String uuid;

	@SerializedName("app_id")
	public String appId;

	@SerializedName("events")
	public List<MultiEventBean.Event> events;

	/**
	 * Every id is read here, at construction, so building the bean may create and store the
	 * installation uuid. The events field shares the MultiEventBean's list rather than copying it.
	 */
	public LinkerBean(Context context, MultiEventBean multiEvent) {
		this.devid = UtilsBucksTracks.getAndroidId(context);
		this.uuid = UtilsBucksTracks.getUnid(context);
		// app_id is read from the key_advertise_id preference.
		this.appId = UtilsBucksTracks.getStringFromSP(context, "key_advertise_id");
		this.events = multiEvent.events;
	}
}
