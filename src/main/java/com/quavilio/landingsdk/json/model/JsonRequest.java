/*
 * Generic envelope for landing requests. A subclass fixes the params type, and the caller sets
 * method and params before Gson writes the object.
 */
package com.quavilio.landingsdk.json.model;

import java.io.Serializable;

/**
 * A landing request as Gson writes it: {"method":…,"params":{"config":{…}}}.
 */
public class JsonRequest<P extends Serializable> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String method;

    private P params;

    public void setMethod(String method) {
        this.method = method;
    }

    public void setParams(P params) {
        this.params = params;
    }
}
