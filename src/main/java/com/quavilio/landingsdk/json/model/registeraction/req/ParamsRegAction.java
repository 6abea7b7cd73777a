/*
 * Wraps the register-action config so that Gson writes it under the params object's config key.
 */
package com.quavilio.landingsdk.json.model.registeraction.req;

import java.io.Serializable;

public class ParamsRegAction implements Serializable {

    private static final long serialVersionUID = 1L;

    private ConfigRegAction config;

    public ParamsRegAction(ConfigRegAction config) {
        this.config = config;
    }
}
