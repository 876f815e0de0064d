/*
 * Tests the virus engine's two paths. A context whose class loader finds nothing makes scan report
 * an error on the main thread instead of a result. The engine's cache returns saved entries
 * through a second engine and drops a removed package. Cache work is asynchronous, so each step
 * waits on a callback or on getCachedResults becoming non-null.
 */
package com.fast.memory.clean.boooster.virusengine;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import com.fast.memory.clean.boooster.TestHost;
import com.trustlook.sdk.a.a;
import com.trustlook.sdk.b.b;
import com.trustlook.sdk.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The engine's error path and its result cache.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusEngineTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void unreadableSignaturesReachOnError() throws Exception {
        ContextWrapper noList = new ContextWrapper(app) {
            @Override
            public ClassLoader getClassLoader() {
                // A loader with no parent and no lookups of its own finds nothing from the app, so
                // nothing can be loaded through it.
                return new ClassLoader(null) {};
            }
        };
        List<String> calls = new ArrayList<>();
        new VirusEngine(noList).scan(new ArrayList<d>(), new VirusScanner.ScanCallback() {
            public void onResult(List<b> results) {
                calls.add("result");
            }

            public void onError(String error) {
                // Records the error text only when it arrives on the main thread, otherwise a
                // marker that fails the assertion below.
                calls.add(Looper.myLooper() == Looper.getMainLooper() ? error : "off main");
            }
        }, 6);
        TestHost.await(() -> !calls.isEmpty());
        // Exactly one call, the error, and no result.
        assertEquals(Arrays.asList("error: " + a.ERROR_NO_SIGNATURES), calls);
    }

    @Test
    public void cacheKeepsSavedAppsAndForgetsRemoved() throws Exception {
        ScanCacheManager cache = (ScanCacheManager) new VirusEngine(app).getCache();
        List<List<d>> loaded = new ArrayList<>();
        // Before anything is saved, loading hands back a single null.
        cache.loadResults(loaded::add);
        assertEquals(Collections.singletonList(null), loaded);
        loaded.clear();

        boolean[] saved = {false};
        cache.saveResults(Arrays.asList(new d("p.one", "/x/one.apk", null),
                new d("p.two", "/x/two.apk", null)), () -> saved[0] = true);
        TestHost.await(() -> saved[0]);
        // A second engine's cache must return the entries the first one saved.
        ScanCacheManager other = (ScanCacheManager) new VirusEngine(app).getCache();
        other.loadResults(loaded::add);
        TestHost.await(() -> !loaded.isEmpty());
        // describe joins b() and c() of each entry, in the order returned.
        assertEquals("[p.one /x/one.apk, p.two /x/two.apk]", describe(loaded.get(0)));

        other.removeResult("p.one");
        TestHost.await(() -> other.getCachedResults() != null);
        // After removal only p.two remains.
        assertEquals("[p.two /x/two.apk]", describe(other.getCachedResults()));
    }

    private static String describe(List<d> apps) {
        List<String> out = new ArrayList<>();
        for (d app : apps) out.add(app.b() + " " + app.c());
        return out.toString();
    }
}
