package com.fast.memory.clean.boooster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

/**
 * What the Android system would do for the tests, where Robolectric does not.
 */
public final class TestHost {

    private TestHost() {
    }

    /**
     * Creates the app's service and hands its binder to whoever binds it, as the system would.
     */
    public static <T extends Service> T serveBinding(Class<T> serviceClass) {
        Application app = RuntimeEnvironment.getApplication();
        T service = Robolectric.buildService(serviceClass).create().get();
        Intent intent = new Intent(app, serviceClass);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, serviceClass), service.onBind(intent));
        return service;
    }

    /**
     * Stops animation frames from moving the clock on by themselves, so that time passes only
     * through runMainFor, as the tests say.
     */
    public static void holdClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Lets the main thread's timers, animations and posts run for the given time.
     */
    public static void runMainFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
