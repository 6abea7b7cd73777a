/*
 * The support-library FragmentActivity twin of AbLayerScreenActivity. It reads the IBeanResponse
 * that a Screen* strategy put in the Intent under CHECK_SCREEN_DATA_JSON_OBJ. It then calls
 * onReceive with the data bean for the first ILayerScreenListner interface the subclass
 * implements. The two base classes are separate copies, so a new listener type added to one is not
 * handled by the other.
 */
package com.quavilio.acotraker.bucstracks.controller;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quavilio.acotraker.bucstracks.BucksTracksUiConst;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroNativeBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroVideoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayNativoBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataOverlayWebBean;
import com.quavilio.acotraker.bucstracks.controller.databean.DataSliderBean;
import com.quavilio.acotraker.bucstracks.controller.databean.InDataBeanActivityScreen;

public abstract class AbLayerScreenFragmentActivity extends FragmentActivity {
	
    InDataBeanActivityScreen bean;
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A missing extras bundle, a missing key or a value that is not an IBeanResponse each
		// leave onReceive uncalled, without an error.
		if(this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ) && this.getIntent().getExtras().get(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ) instanceof IBeanResponse){
			IBeanResponse bean = (IBeanResponse) this.getIntent().getExtras().get(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ);
			// This is called from within onCreate. A subclass that calls super.onCreate first
			// receives data before its own setup, and it receives it again after recreation, since
			// getIntent returns the same Intent.
			doListner(bean);
		}
	}	

	/**
	 * An else-if chain in declaration order, so at most one onReceive fires. For example, a
	 * subclass implementing both the overlay web and slider listeners gets only
	 * DataOverlayWebBean.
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
