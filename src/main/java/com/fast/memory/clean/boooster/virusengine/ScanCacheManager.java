/*
 * Keeps per-app results from the scanner object in memory and in a file stored under the key
 * "PkgInfoBean" through FileObjectStore. Installed apps are gathered and passed to scanner.a on
 * one background thread, and results go back through callbacks posted to the main thread. A save
 * turns each result into a PackageInfoBean that keeps only two strings. A load rebuilds each
 * result by calling scanner.a again. A SharedPreferences flag marks whether the file holds a
 * finished save, and every read path checks it first.
 */
package com.fast.memory.clean.boooster.virusengine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.fast.memory.clean.boooster.virusengine.storage.FileObjectStore;
import com.fast.memory.clean.boooster.virusengine.storage.ObjectStore;
import com.fast.memory.clean.boooster.virusengine.bean.PackageInfoBean;
import com.trustlook.sdk.a.a;
import com.trustlook.sdk.b.d;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ScanCacheManager implements VirusScanner.ResultCache {
    /**
     * Static, so all instances share one store; the constructor's initRootDir call sets its
     * folder.
     */
    private static ObjectStore store = new FileObjectStore();
    /**
     * Holds the list from the last finished loadResults and stays null before that. The executor
     * thread writes it under the instance lock.
     */
    private List<d> cachedResults;
    private Context context;
    private a scanner;
    /**
     * One worker thread, so scans, saves and loads queued here run one at a time in the order they
     * were submitted.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    ScanCacheManager(Context context, a scanner) {
        this.context = context;
        this.scanner = scanner;
        // Must run before any read or write through store, since every file path is built from the
        // folder it sets.
        FileObjectStore.initRootDir(context);
    }

    private List<PackageInfoBean> toBeans(List<d> results) {
        List<PackageInfoBean> beans = new ArrayList<>();

        for (d result : results) {
            beans.add(new PackageInfoBean(result));
        }
        return beans;
    }

    /**
     * Makes up to three attempts, sleeping 100 ms after each RuntimeException; if all three fail
     * it returns an empty list instead of throwing.
     */
    private static List<PackageInfo> queryInstalledPackages(Context context) {
        int queryTimes = 3;
        int i = 0;
        while (i < queryTimes) {
            try {
                return context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
            } catch (RuntimeException e) {
                try {
                    Thread.sleep(100);
                } catch (Exception ex) {
                    // Restores the interrupt flag that the interrupted sleep cleared.
                    Thread.currentThread().interrupt();
                }
                i ++;
            }
        }

        return new ArrayList<>();
    }

    /**
     * Null in gives null out, so a missing or unreadable file stays distinct from an empty saved
     * list.
     */
    private List<d> toScanResults(List<PackageInfoBean> beans) {
        if (beans == null) {
            return null;
        }

        List<d> results = new ArrayList<d>();

        for (PackageInfoBean bean : beans) {
            results.add(bean.toScanResult(scanner));
        }
        return results;
    }

    /**
     * True only once a save has finished writing; saveResults clears it before it writes.
     */
    private boolean hasCachedResults() {
        return context.getSharedPreferences("PkgInfoBeanKey", Context.MODE_PRIVATE).getBoolean("PkgInfoBean", false);
    }

    private void clearCachedFlag() {
        context.getSharedPreferences("PkgInfoBeanKey", Context.MODE_PRIVATE).edit().putBoolean("PkgInfoBean", false).apply();
    }

    private void markCached() {
        context.getSharedPreferences("PkgInfoBeanKey", Context.MODE_PRIVATE).edit().putBoolean("PkgInfoBean", true).apply();
    }

    /**
     * Reads the file on the caller's thread. Returns null when no finished save is flagged or the
     * file cannot be read.
     */
    public List<d> getCachedResults() {
        if (!hasCachedResults()) {
            return null;
        }

        List<PackageInfoBean> beans = store.readList("PkgInfoBean");
        return toScanResults(beans);
    }

    @Override
    public void scanInstalledApps(final ListCallback callback) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                List<PackageInfo> packageInfos = queryInstalledPackages(context);

                final List<d> results = new ArrayList<>();
                // Skips entries that lack application info, and skips this app's own package.
                for (final PackageInfo packageInfo : packageInfos) {
                    if (packageInfo == null || packageInfo.applicationInfo == null) {
                        continue;
                    }
                    if (packageInfo.packageName.equals(context.getPackageName())) {
                        continue;
                    }
                    results.add(scanner.a(packageInfo.packageName, packageInfo.applicationInfo.publicSourceDir));
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoaded(results);
                    }
                });
            }
        });
    }

    @Override
    public void removeResult(String packageName) {
        // Only the first entry whose b() equals packageName is removed, and the shorter list is
        // then saved in the background with no callback. If no entry matches, nothing is written.
        List<d> results = getCachedResults();
        if (results == null || results.isEmpty()) {
            return;
        }

        for (Iterator<d> iterator = results.iterator(); iterator.hasNext(); ) {
            d result = iterator.next();

            if (packageName.equals(result.b())) {
                iterator.remove();
                saveResults(results, null);
                break;
            }
        }
    }

    @Override
    public void saveResults(final List<d> results, final DoneCallback callback) {
        // The flag is cleared before the write is queued and set again only after the write. While
        // the file is being rewritten, readers therefore see no cache instead of a partial file.
        clearCachedFlag();
        executor.submit(new Runnable() {
            @Override
            public void run() {
                store.openWriter("PkgInfoBean").write(toBeans(results));
                markCached();
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onDone();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void loadResults(final ListCallback callback) {
        // With no flag, the callback runs at once on the caller's thread with null.
        if (!hasCachedResults()) {
            callback.onLoaded(null);
        } else {
            // When an earlier load left a list, the callback gets it at once and is called again
            // after the file is re-read, so callers can see onLoaded twice.
            if (cachedResults != null) {
                callback.onLoaded(cachedResults);
            }
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    List<PackageInfoBean> beans = store.readList("PkgInfoBean");
                    synchronized (ScanCacheManager.this) {
                        cachedResults = toScanResults(beans);
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaded(cachedResults);
                        }
                    });
                }
            });
        }
    }
}
