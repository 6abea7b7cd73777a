/*
 * Binds the envelope's params type to ParamsUserConfirm for user-confirm requests.
 */
package com.quavilio.landingsdk.json.model.userconfirm;

import com.quavilio.landingsdk.json.model.JsonRequest;

public class RequestUserConfirm extends JsonRequest<ParamsUserConfirm> {

    private static final long serialVersionUID = 1L;
}
