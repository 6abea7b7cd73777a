/*
 * Gives a native-overlay screen the native part of the response's overlay, looked up again on each
 * call.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.OverlayNative;

public class DataOverlayNativoBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataOverlayNativoBean(IBeanResponse response) {
        // Requires a CheckScreenRes that has an overlay; a different IBeanResponse fails this
        // cast.
        this.response = (CheckScreenRes) response;
    }

    public OverlayNative getOverlayNative() {
        return response.getOverlay().getNative();
    }
}
