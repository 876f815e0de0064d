/*
 * Defines a scanner that reports through ScanCallback, and a ResultCache that collects, saves,
 * loads and removes per-app results through ListCallback and DoneCallback.
 */
package com.fast.memory.clean.boooster.virusengine;

import com.trustlook.sdk.b.b;
import com.trustlook.sdk.b.d;

import java.util.List;

public interface VirusScanner {
    ResultCache getCache();

    void scan(List<d> list, ScanCallback callback, int threshold);

    interface ResultCache {
        interface ListCallback {
            void onLoaded(List<d> results);
        }

        interface DoneCallback {
            void onDone();
        }

        void scanInstalledApps(ListCallback callback);

        void removeResult(String packageName);

        void saveResults(List<d> results, DoneCallback callback);

        /**
         * In VirusEngine's cache, onLoaded can receive null when nothing is saved.
         */
        void loadResults(ListCallback callback);
    }

    interface ScanCallback {
        void onResult(List<b> results);

        void onError(String error);
    }
}
