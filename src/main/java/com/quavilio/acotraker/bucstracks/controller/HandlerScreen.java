/*
 * Chooses and runs the launch strategy for a screen response. factoryScreen maps the response's
 * type string to ScreenIntro, ScreenOverlay or ScreenSlider, and startScreen hands it the context
 * and response.
 */
package com.quavilio.acotraker.bucstracks.controller;

import android.content.Context;

import com.quavilio.acotraker.bucstracks.beans.Response.CheckScreenRes;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;

import java.util.Locale;

public class HandlerScreen {

    public void startScreen(IBeanResponse beanResponse,Context context){
        IScreenStrategy strategy = factoryScreen(beanResponse);
        // unknown screen types have no strategy
        if(strategy != null)
            strategy.startScreen(context,beanResponse);
    }

    private IScreenStrategy factoryScreen(IBeanResponse beanResponse){
        IScreenStrategy iStrategy = null;

        if(beanResponse.getType().equals(CheckScreenRes.TYPE_SCREEN.INTRO.toString().toLowerCase(Locale.ENGLISH)))
            iStrategy = new ScreenIntro();
         else
            if(beanResponse.getType().equals(CheckScreenRes.TYPE_SCREEN.OVERLAY.toString().toLowerCase(Locale.ENGLISH)))
                iStrategy = new ScreenOverlay();
            else if(beanResponse.getType().equals(CheckScreenRes.TYPE_SCREEN.SLIDER.toString().toLowerCase(Locale.ENGLISH)))
                iStrategy = new ScreenSlider();


        return iStrategy;
    }
}
