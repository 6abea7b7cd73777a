/*
 * Holds the extra fields of a notification payload as strings: six public fields are read from
 * JSON keys with the same names, and url, extra and everything are protected fields with plain
 * accessors.
 */
package com.quavilio.acotraker.bean.notification;

import com.google.gson.annotations.SerializedName;
import com.quavilio.acotraker.bean.GenericBean;

public class ExtraDataBean extends GenericBean{

	private static final long serialVersionUID = 1L;

	@SerializedName("category_id")
	public String category_id;
	
	@SerializedName("content_id")
	public String content_id;
	
	@SerializedName("gen_obj")
	public String gen_obj;
	
	@SerializedName("gen_str")
	public String gen_str;
	
	@SerializedName("service")
	public String service;
	
	@SerializedName("service_param")
	public String service_param;
	
	/**
	 * These three fields have no SerializedName, so Gson matches each one by its field name, such
	 * as "url".
	 */
	protected String url;
	protected String extra;
	protected String everything;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getExtra() {
		return extra;
	}
	public void setExtra(String extra) {
		this.extra = extra;
	}
	public String getEverything() {
		return everything;
	}
	public void setEverything(String everything) {
		this.everything = everything;
	}
}
