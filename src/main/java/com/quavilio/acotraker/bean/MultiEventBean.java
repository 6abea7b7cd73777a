/*
 * Collects the events of one track action in call order, so that LinkerBean can send them as its
 * events array.
 */
package com.quavilio.acotraker.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The events of one track action, each an id and a value.
 */
public class MultiEventBean extends GenericBean {

	private static final long serialVersionUID = 1L;

	@SerializedName("events")
	public List<Event> events = new ArrayList<Event>();

	/**
	 * Returns this so calls chain: new MultiEventBean().addEvent("a", "x").addEvent("b", "y")
	 * yields events [a=x, b=y] in that order. A repeated id is appended again, not merged.
	 */
	public MultiEventBean addEvent(String id, String value) {
		events.add(new Event(id, value));
		return this;
	}

	/**
	 * Serializable in its own right, because the list's elements must be too for the bean to go as
	 * an Intent extra.
	 */
	public static class Event implements Serializable {

		private static final long serialVersionUID = 1L;

		@SerializedName("event_id")
		public String id;

		@SerializedName("event_val")
		public String value;

		public Event(String id, String value) {
			this.id = id;
			this.value = value;
		}
	}
}
