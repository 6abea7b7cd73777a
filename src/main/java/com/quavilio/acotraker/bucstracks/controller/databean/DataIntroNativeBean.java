/*
 * Gives a native-intro screen the native part of the response's intro, looked up again on each
 * call.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.intro.IntroNative;

public class DataIntroNativeBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataIntroNativeBean(IBeanResponse response) {
        // The response must be a CheckScreenRes or this cast throws, and it must have an intro or
        // getIntroNative throws.
        this.response = (CheckScreenRes) response;
    }

    public IntroNative getIntroNative() {
        return response.getIntro().getNative();
    }
}
