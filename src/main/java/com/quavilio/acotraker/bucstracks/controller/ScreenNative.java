/*
 * Starts the native screen through an implicit Intent, passing the response as an extra.
 */
package com.quavilio.acotraker.bucstracks.controller;

import android.content.Context;
import android.content.Intent;

import com.quavilio.acotraker.bucstracks.BucksTracksUiConst;
import com.quavilio.acotraker.bucstracks.beans.Response.IBeanResponse;

public class ScreenNative implements IScreenStrategy {
    @Override
    public void startScreen(Context context, IBeanResponse beanResponse) {
        Intent i = new Intent(context.getPackageName() + ".native");
        // Stored under the same key that both AbLayerScreen base activities look up in onCreate.
        i.putExtra(BucksTracksUiConst.CHECK_SCREEN_DATA_JSON_OBJ, beanResponse);

        context.startActivity(i);
    }
}
