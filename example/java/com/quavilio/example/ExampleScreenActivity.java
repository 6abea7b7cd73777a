/*
 * Serves as both the app's launcher and its native-intro screen: the SDK base activity builds a
 * DataIntroNativeBean from the launch intent and passes it to onReceive.
 */
package com.quavilio.example;

import android.util.Log;

import com.quavilio.acotraker.bucstracks.controller.AbLayerScreenActivity;
import com.quavilio.acotraker.bucstracks.controller.ILayerScreenListner;
import com.quavilio.acotraker.bucstracks.controller.databean.DataIntroNativeBean;

/**
 * The app's launcher, and its screen for the native intro that the backend describes.
 */
public class ExampleScreenActivity extends AbLayerScreenActivity
        implements ILayerScreenListner.ScreenIntroNativeListner {

    static final String TAG = "ExampleScreenActivity";

    @Override
    public void onReceive(DataIntroNativeBean bean) {
        // Runs only when the launch intent carries a getscreen response; a plain launch logs
        // nothing here.
        Log.i(TAG, "intro: " + bean.getIntroNative().getTitle());
    }
}
