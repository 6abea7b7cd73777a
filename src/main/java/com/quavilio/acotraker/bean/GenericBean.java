/*
 * Gives the SDK's beans one Serializable root and a fixed serialVersionUID, adding no fields.
 */
package com.quavilio.acotraker.bean;

import java.io.Serializable;

/**
 * Base of the SDK's beans: they travel as Intent extras, so they are Serializable.
 */
public class GenericBean implements Serializable {

	private static final long serialVersionUID = 1L;
}
