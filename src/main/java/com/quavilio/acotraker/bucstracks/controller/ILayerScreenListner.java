/*
 * Groups the six callback interfaces a screen activity can implement to receive its data. The
 * class has no members of its own and only serves as a namespace. AbLayerScreenActivity and
 * AbLayerScreenFragmentActivity test the interfaces in this declaration order.
 */
package com.quavilio.acotraker.bucstracks.controller;

import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroNativeBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroVideoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayNativoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataSliderBean;

public class ILayerScreenListner {


    /**
     * Each interface takes a different data bean built from the same IBeanResponse. An activity
     * chooses the shape of data it gets by the interface it implements.
     */
    public static interface ScreenIntroNativeListner {
        void onReceive(DataIntroNativeBean bean);
    }


    public static interface ScreenIntroVideoListner {
        void onReceive(DataIntroVideoBean bean);
    }


    public static interface ScreenIntroWebListner {
        void onReceive(DataIntroWebBean bean);
    }

    public static interface ScreenOverlayNativeListner {
        void onReceive(DataOverlayNativoBean bean);
    }

    public static interface ScreenOverlayWebListner {
        void onReceive(DataOverlayWebBean bean);
    }

    public static interface ScreenSliderListner {
        void onReceive(DataSliderBean bean);
    }



}
