/*
 * Gives a slider screen the response's slider object directly.
 */
package com.quavilio.acotraker.bucstracks.controller.databean;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.beans.Response.slide.Slider;

public class DataSliderBean implements InDataBeanActivityScreen {

    private final CheckScreenRes response;

    public DataSliderBean(IBeanResponse response) {
        this.response = (CheckScreenRes) response;
    }

    public Slider getSlider() {
        // Unlike the intro and overlay beans, this does not look one level deeper, so a missing
        // slider returns null instead of throwing.
        return response.getSlider();
    }
}
