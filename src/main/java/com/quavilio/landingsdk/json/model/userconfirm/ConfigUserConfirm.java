/*
 * Serves as the config of a user-confirm request, carrying only DeviceConfig's fields.
 */
package com.quavilio.landingsdk.json.model.userconfirm;

import android.content.Context;

import com.quavilio.landingsdk.json.model.DeviceConfig;

public class ConfigUserConfirm extends DeviceConfig {

    private static final long serialVersionUID = 1L;

    public ConfigUserConfirm(Context context) {
        super(context);
    }
}
