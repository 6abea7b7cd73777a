/*
 * Gives a web-intro screen the web part of the response's intro, looked up again on each call.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.intro.IntroWeb;

public class DataIntroWebBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataIntroWebBean(IBeanResponse response) {
        // Requires a CheckScreenRes that has an intro; a different IBeanResponse fails this cast.
        this.response = (CheckScreenRes) response;
    }

    public IntroWeb getIntroWeb() {
        return response.getIntro().getWeb();
    }
}
