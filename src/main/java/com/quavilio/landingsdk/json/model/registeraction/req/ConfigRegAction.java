/*
 * Adds the action, log and note of a register-action request to the device config. Plain Gson
 * writes them under their field names beside the device fields and omits any that are still null.
 */
package com.quavilio.landingsdk.json.model.registeraction.req;

import android.content.Context;

import com.quavilio.landingsdk.json.model.DeviceConfig;

public class ConfigRegAction extends DeviceConfig {

    private static final long serialVersionUID = 1L;

    private String action;

    private String log;

    private String note;

    public ConfigRegAction(Context context) {
        super(context);
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
