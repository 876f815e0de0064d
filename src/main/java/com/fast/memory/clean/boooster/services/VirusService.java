/*
 * Runs a threat scan once, when the service is created, and keeps the latest verdicts for bound
 * clients. onCreate asks the engine's cache for its stored app entries. Only a null answer makes
 * it scan the installed apps, store that list and scan it; an empty stored list is scanned as it
 * is. Each result replaces scanResults wholesale, and until the first one arrives the getters see
 * an empty list.
 */
package com.fast.memory.clean.boooster.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.fast.memory.clean.boooster.virusengine.VirusEngine;
import com.fast.memory.clean.boooster.virusengine.VirusScanner;
import com.fast.memory.clean.boooster.virusengine.bean.VirusBean;
import com.trustlook.sdk.b.b;
import com.trustlook.sdk.b.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Scans the apps for threats as soon as it is created: the apps that the cache holds or, with
 * none, the installed ones, which it then keeps in the cache.
 */
public class VirusService extends Service {
    /**
     * Verdicts scoring this or more, out of 10, are threats.
     */
    private static final int THRESHOLD = 6;
    private final IBinder binder = new VirusBinder();
    private VirusEngine virusEngine;
    private List<b> scanResults = new ArrayList<>();

    public class VirusBinder extends Binder {
        public VirusService getService() {
            return VirusService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        virusEngine = new VirusEngine(this);
        final VirusScanner.ResultCache cache = virusEngine.getCache();
        cache.loadResults(new VirusScanner.ResultCache.ListCallback() {
            @Override
            public void onLoaded(List<d> results) {
                if (results != null) {
                    scan(results);
                    return;
                }
                cache.scanInstalledApps(new VirusScanner.ResultCache.ListCallback() {
                    @Override
                    public void onLoaded(List<d> results) {
                        // The scan starts straight after the save call, with no callback to order
                        // it after the save.
                        cache.saveResults(results, null);
                        scan(results);
                    }
                });
            }
        });
    }

    private void scan(List<d> apps) {
        virusEngine.scan(apps, new VirusScanner.ScanCallback() {
            @Override
            public void onResult(List<b> results) {
                scanResults = results;
            }

            @Override
            public void onError(String error) {
                // An error is only logged, and scanResults keeps its previous list.
                Log.e("VirusService", error);
            }
        }, THRESHOLD);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public List<b> getScanResults() {
        return scanResults;
    }

    public ArrayList<VirusBean> getVirusBeans() {
        ArrayList<VirusBean> beans = new ArrayList<>();
        for (b result : scanResults) {
            // The three values of each result fill the bean's package name, threat name and type.
            // The threat name also selects the description.
            beans.add(new VirusBean(result.a(), result.b(), result.c(),
                    VirusEngine.getVirusDescription(this, result.b())));
        }
        return beans;
    }
}
