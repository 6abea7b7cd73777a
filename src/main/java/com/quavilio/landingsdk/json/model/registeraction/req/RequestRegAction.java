/*
 * Binds the envelope's params type to ParamsRegAction for register-action requests.
 */
package com.quavilio.landingsdk.json.model.registeraction.req;

import com.quavilio.landingsdk.json.model.JsonRequest;

public class RequestRegAction extends JsonRequest<ParamsRegAction> {

    private static final long serialVersionUID = 1L;
}
