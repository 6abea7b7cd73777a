/*
 * Gson fills each field from the page's key of the same name. A key the JSON lacks, such as
 * description in LayerScreenTest's page, stays null.
 */
package com.quavilio.acotraker.bucstracks.beans.Response.intro;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * One page of a native intro.
 */
public class PageIntroNative implements Serializable {

    @Expose
    private String title;

    @Expose
    private String description;

    @Expose
    private String src;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSrc() {
        return src;
    }
}
