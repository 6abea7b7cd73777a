/*
 * Native form of an intro screen: a template name, a title, an event id and value, a list of pages
 * and a list of Btn objects from the overlay package, all filled by Gson.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.intro;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.Btn;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IntroNative implements Serializable{

	@Expose
	@SerializedName("tpl_name")
	private String tplName;
	@Expose
	private String title;
	@Expose
	@SerializedName("event_id")
	private String eventId;
	@Expose
	@SerializedName("event_v")
	private String eventV;

	/**
	 * Starts as an empty list, which stays in place when the JSON lacks the key; an explicit null
	 * in the JSON replaces it with null.
	 */
	@Expose
	private List<PageIntroNative> pages = new ArrayList<PageIntroNative>();
	
	@Expose
	private List<Btn> btns = new ArrayList<Btn>();

	public String getTplName() {
		return tplName;
	}

	public void setTplName(String tplName) {
		this.tplName = tplName;
	}

	/**
	 * Returns the live list, so changes made by the caller show up in this bean.
	 */
	public List<PageIntroNative> getPages() {
		return pages;
	}

	public void setPages(List<PageIntroNative> pages) {
		this.pages = pages;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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
}
