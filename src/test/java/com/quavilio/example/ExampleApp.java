/*
 * Helpers that let Robolectric tests drive the example app: the application instance, a rule that
 * sets up a backend per test, a loop that runs queued broadcasts and started services until none
 * remain, and a log check.
 */
package com.quavilio.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import com.quavilio.backend.BackendStandIn;
import com.quavilio.landingsdk.utils.LsdkUtils;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;

/**
 * Runs the example app as Android would: queued broadcasts, then each service the app started.
 */
public final class ExampleApp {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A backend stand-in on a free loopback port for each test, with the app pointed at it. */
    public static class Backend extends ExternalResource {

        public BackendStandIn server;

        @Override
        protected void before() throws IOException {
            server = new BackendStandIn(0);
            // Written before each test body, so the app's requests in that test find this server's
            // URL under url_be_selected.
            LsdkUtils.saveStringInSP(app(), "url_be_selected", server.getUrl());
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    public static void runAll() throws Exception {
        // Repeats until one pass finds no started service. Idling the loopers delivers queued
        // broadcasts, which may start services, and each service run may queue more work.
        for (Intent started; ; ) {
            for (Looper looper : ShadowLooper.getAllLoopers())
                shadowOf(looper).idle();
            if ((started = shadowOf(app()).getNextStartedService()) == null)
                return;
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            // Each service is built by class name from its started intent and gets one start
            // command with startId 1, with create running first, as on a device.
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
    }

    /** Whether the tag logged a message that starts with the given text. */
    public static boolean logged(String tag, String start) {
        // Matches by prefix, so "intro: " matches any intro title.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.startsWith(start));
    }
}
