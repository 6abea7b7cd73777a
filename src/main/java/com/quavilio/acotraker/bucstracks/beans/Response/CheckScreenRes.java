/*
 * Holds a parsed getscreen response. Gson fills each field from the JSON key of the same name, and
 * the data beans read the part that the type selects.
 */
package com.quavilio.acotraker.bucstracks.beans.Response;

import com.google.gson.annotations.Expose;
import com.quavilio.acotraker.bucstracks.beans.Response.intro.Intro;
import com.quavilio.acotraker.bucstracks.beans.Response.overlay.Overlay;
import com.quavilio.acotraker.bucstracks.beans.Response.slide.Slider;

/**
 * The getscreen response: its type names which of intro, overlay and slider is filled.
 */
public class CheckScreenRes implements IBeanResponse {

    public enum TYPE_SCREEN {
        INTRO, OVERLAY, SLIDER
    }

    /**
     * Kept as the raw lower-case string, such as "intro". The handler appends it to the package
     * name to form the activity action, so the enum's upper-case names are not used for that.
     */
    @Expose
    private String type;

    @Expose
    private Intro intro;

    @Expose
    private Overlay overlay;

    @Expose
    private Slider slider;

    @Override
    public String getType() {
        return type;
    }

    public Intro getIntro() {
        return intro;
    }

    public Overlay getOverlay() {
        return overlay;
    }

    public Slider getSlider() {
        return slider;
    }
}
