/*
 * Wraps the user-confirm config so that Gson writes it under the params object's config key.
 */
package com.quavilio.landingsdk.json.model.userconfirm;

import java.io.Serializable;

public class ParamsUserConfirm implements Serializable {

    private static final long serialVersionUID = 1L;

    private ConfigUserConfirm config;

    public ParamsUserConfirm(ConfigUserConfirm config) {
        this.config = config;
    }
}
