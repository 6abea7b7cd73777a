/*
 * Holds a string key for check-screen data and a debug flag.
 */
package com.quavilio.acotraker.bucstracks;

public final class BucksTracksUiConst {
	public static final String CHECK_SCREEN_DATA_JSON_OBJ = "CheckScreenDataJsonObj";
	public static final boolean DEBUG = true;
}
