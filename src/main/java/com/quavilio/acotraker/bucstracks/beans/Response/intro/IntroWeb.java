/*
 * Holds the url of an intro's web part, as Gson reads it from the intro's web object.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.intro;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class IntroWeb implements Serializable {

    @Expose
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
