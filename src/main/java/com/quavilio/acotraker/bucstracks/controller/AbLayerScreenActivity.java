/*
 * A base Activity that hands screen data to its subclass. onCreate takes an IBeanResponse from the
 * launching Intent's extras under CHECK_SCREEN_DATA_JSON_OBJ, the same key the Screen* strategies
 * write. doListner then wraps the response in the data bean matching whichever ILayerScreenListner
 * interface the subclass implements, and calls its onReceive. A subclass that implements none of
 * those interfaces has its data read and dropped.
 */
package com.quavilio.acotraker.bucstracks.controller;

import android.app.Activity;
import android.os.Bundle;

import com.quavilio.acotraker.bucstracks.BucksTracksUiConst;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroNativeBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroVideoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayNativoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataSliderBean;
import com.quavilio.acotraker.bucstracks.controller.databean.InDataBeanActivityScreen;

public abstract class AbLayerScreenActivity extends Activity {
	
    InDataBeanActivityScreen bean;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Each of the three checks skips delivery silently: no extras, no key, or a value of
		// another type. None of them reaches the cast and throws.
		if(this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ) && this.getIntent().getExtras().get(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ) instanceof IBeanResponse){
			IBeanResponse bean = (IBeanResponse) this.getIntent().getExtras().get(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ);
			// Delivery runs inside onCreate. A subclass that calls super.onCreate before
			// setContentView therefore gets onReceive before its views exist. A recreated activity
			// keeps the same Intent, so it receives the data again.
			doListner( bean);
		}
	}	

	/**
	 * The interfaces are tested in a fixed order and only the first match is called. An activity
	 * implementing both the intro native and slider listeners gets only DataIntroNativeBean.
	 */
	private void doListner(IBeanResponse bean) {
		if(this instanceof ILayerScreenListner.ScreenIntroNativeListner)
            ((ILayerScreenListner.ScreenIntroNativeListner)this).onReceive(new DataIntroNativeBean(bean));
		else if(this instanceof ILayerScreenListner.ScreenIntroVideoListner)
            ((ILayerScreenListner.ScreenIntroVideoListner)this).onReceive(new DataIntroVideoBean(bean));
        else if(this instanceof ILayerScreenListner.ScreenIntroWebListner)
            ((ILayerScreenListner.ScreenIntroWebListner)this).onReceive(new DataIntroWebBean(bean));
        else if(this instanceof ILayerScreenListner.ScreenOverlayNativeListner)
            ((ILayerScreenListner.ScreenOverlayNativeListner)this).onReceive(new DataOverlayNativoBean(bean));
        else if(this instanceof ILayerScreenListner.ScreenOverlayWebListner)
            ((ILayerScreenListner.ScreenOverlayWebListner)this).onReceive(new DataOverlayWebBean(bean));
        else if(this instanceof ILayerScreenListner.ScreenSliderListner)
            ((ILayerScreenListner.ScreenSliderListner)this).onReceive(new DataSliderBean(bean));

	}
}
