/*
 * Describes a notification with a title, text, icon, image and intent action. The full constructor
 * turns the intent data from a JsonObject into a JSON string, which is the form
 * SupportNotificationBean passes on.
 */
package com.quavilio.acotraker.bean.notification;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bean.GenericBean;

public class NotificationBean extends GenericBean{

	private static final long serialVersionUID = 1L;

	public String notificationId;
	@SerializedName("title")
	public String title;
	@SerializedName("text")
	public String text;
	
	/**
	 * Defaults to true, so a bean built with the no-argument constructor, or parsed from JSON that
	 * lacks this key, keeps the value true.
	 */
	@SerializedName("auto_display")
	public boolean auto_display = true;
	
	@SerializedName("icon")
	public String icon;
	
	@SerializedName("image_url")
	public String image_url;
	
	@SerializedName("intent_action")
	public String intent_action;
	
	@SerializedName("intent_data")
	public String intent_data;

	public NotificationBean(){
		
	}
	
	public NotificationBean(String notificationId, String title, String text, boolean auto_display,
			String icon, String image_url, String intent_action, JsonObject jsonObject){
		this.notificationId = notificationId;
		this.title = title;
		this.text = text;
		this.auto_display = auto_display;
		this.icon = icon;
		this.image_url = image_url;
		this.intent_action = intent_action;
		
		// A null object leaves intent_data null; otherwise an object such as {"a":1} is stored as
		// the string "{\"a\":1}".
		if(jsonObject != null){
			this.intent_data = new Gson().toJson(jsonObject);
		}
	}
}
