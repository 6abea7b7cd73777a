/*
 * One way of opening a screen for a response; HandlerScreen picks the implementation by type.
 */
package com.quavilio.acotraker.bucstracks.controller;

import android.content.Context;

import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;

public interface IScreenStrategy {
    void startScreen(Context context,IBeanResponse beanResponse);
}
