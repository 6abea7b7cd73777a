/*
 * Posts landing requests on the IntentService's single worker thread, one intent at a time, and
 * can cache the answer. onHandleIntent turns the intent's Serializable request object into JSON
 * and calls postJson. ManageLink_v2 also calls postJson directly for track requests.
 */
package com.quavilio.landingsdk.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.Gson;
import com.quavilio.landingsdk.utils.LsdkAcoLog;
import com.quavilio.landingsdk.utils.LsdkUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends the landing requests that {@link LsdkUtils} starts to the backend, one at a time.
 */
public class LandSDKIntServ extends IntentService {

    static final String TAG = "LandSDKIntServ";

    public LandSDKIntServ() {
        // IntentService uses this name for its worker thread.
        super("LandSDKIntServ");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Without a network connection the request is dropped, and nothing is logged.
        if (intent == null || !LsdkUtils.isNetworkConnected(this))
            return;
        String json = new Gson().toJson(intent.getSerializableExtra("requestObject"));
        // A request flagged no-response is posted without reading the body; the default, false,
        // means the body is read.
        boolean noResponse = intent.getBooleanExtra("isGenericRequestObjectContentNoResponse", false);
        try {
            String response = postJson(LsdkUtils.getUrlBE(this), json, !noResponse);
            // Only requests flagged isGenericRequestObjectContent store their answer, under the
            // intent's request_key.
            if (intent.getBooleanExtra("isGenericRequestObjectContent", false))
                LsdkUtils.cachingJSonResponse(this, intent.getStringExtra("request_key"), response);
        } catch (IOException e) {
            // postJson turns an HTTP status of 400 or more into an IOException, so those failures
            // are logged here as well.
            LsdkAcoLog.e(TAG, "request not sent: " + e);
        }
    }

    /**
     * Posts the JSON to the URL; gives the answer's body when it is read, else null.
     */
    public static String postJson(String url, String json, boolean readResponse) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            // The try block closes the stream before getResponseCode, so the whole body is sent
            // first.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // For example, status 500 throws IOException("HTTP 500"); statuses below 400 continue.
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST)
                throw new IOException("HTTP " + code);
            if (!readResponse)
                return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Copies in 4096-byte chunks until read returns -1, so a body of any length is
                // read in full.
                for (int n; (n = in.read(buffer)) != -1; )
                    body.write(buffer, 0, n);
                // The body is decoded as UTF-8, whatever charset the response declares.
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on every path, including when a bad status throws, so the connection is always
            // released.
            connection.disconnect();
        }
    }
}
