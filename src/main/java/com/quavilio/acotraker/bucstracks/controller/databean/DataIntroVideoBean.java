/*
 * Gives a video-intro screen the video part of the response's intro, looked up again on each call.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.intro.IntroVideo;

public class DataIntroVideoBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataIntroVideoBean(IBeanResponse response) {
        // Requires a CheckScreenRes that has an intro; a different IBeanResponse fails this cast.
        this.response = (CheckScreenRes) response;
    }

    public IntroVideo getIntroVideo() {
        return response.getIntro().getVideo();
    }
}
