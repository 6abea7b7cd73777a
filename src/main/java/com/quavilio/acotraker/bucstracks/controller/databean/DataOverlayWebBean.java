/*
 * Gives a web-overlay screen the web part of the response's overlay, looked up again on each call.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.OverlayWeb;

public class DataOverlayWebBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataOverlayWebBean(IBeanResponse response) {
        // Requires a CheckScreenRes that has an overlay; a different IBeanResponse fails this
        // cast.
        this.response = (CheckScreenRes) response;
    }

    public OverlayWeb getOverlayWeb() {
        return response.getOverlay().getWeb();
    }
}
