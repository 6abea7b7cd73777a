/*
 * Base for request beans: records a request type and a creation time in milliseconds, and can copy
 * both from another request.
 */
package com.quavilio.acotraker.bucstracks.beans.Request;

import java.io.Serializable;

public class IBean implements Serializable {

	public enum TYPE_LIST {
		GETSCREEN

	}

	protected long identifier;
	private TYPE_LIST requestType;

	public IBean(TYPE_LIST requestType) {
		this.requestType = requestType;
		identifier = System.currentTimeMillis();
	}

	public IBean() {
		identifier = System.currentTimeMillis();
	}

	/**
	 * @return the requestType
	 */
	public TYPE_LIST getRequestType() {
		return requestType;
	}

	/**
	 * @param requestType
	 *            the requestType to set
	 */
	public void setRequestType(TYPE_LIST requestType) {
		this.requestType = requestType;
	}

	/**
	 * Needs requestType to be set; the no-argument constructor leaves it null, and this call then
	 * throws NullPointerException.
	 */
	public String getNameRequestType() {
		return requestType.name();
	}

	/**
	 * @return the identifier
	 */
	public long getIdentifier() {
		return identifier;
	}

	/**
	 * Afterwards this bean reports the same type and identifier as the given request.
	 */
	public void setDataFromRequest(IBean request) {
		setRequestType(request.getRequestType());
		identifier = request.getIdentifier();
	}
}
