package com.fast.memory.clean.boooster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
     * Installs an app with the given ApplicationInfo flags and APK path.
     */
    public static void installApp(String packageName, int flags, String apkPath) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.publicSourceDir = apkPath;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Stops animation frames from moving the clock on by themselves, so that time passes only
     * through runMainFor, as the tests say.
     */
    public static void holdClock() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Lets the main thread's timers, animations and posts run for the given time, a frame at a
     * time: with the clock held, one long step would give animations a single frame, and a
     * pending layout holds later posts back until a frame runs.
     */
    public static void runMainFor(Duration duration) {
        long frame = ShadowChoreographer.getFrameDelay().toMillis();
        for (long left = duration.toMillis(); left > 0; left -= frame) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(frame, left)));
        }
    }

    /**
     * Waits up to 10 s for the code's own threads to bring done about, running the main thread
     * meanwhile.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            Thread.sleep(20);
            runMainFor(ShadowChoreographer.getFrameDelay());
        }
    }
}
