/*
 * A bound service that gathers the running user-app processes on a background thread and replays
 * them to a ProcessListener on the main thread. requestProcesses queues the work on a
 * single-thread executor, so overlapping requests run one after another. Each request reads the
 * device's memory figures, walks the process list, keeps installed non-system packages through
 * addUserProcess and sums their memory. It then posts one runnable that makes all the callbacks
 * for that request back to back. Clients reach the service object through ScanBinder.
 */
package com.fast.memory.clean.boooster.services;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.fast.memory.clean.boooster.bean.AppBean;
import com.fast.memory.clean.boooster.bean.AppProcessBean;
import com.fast.memory.clean.boooster.scanner.callback.ProcessListener;
import com.jaredrummler.android.processes.AndroidProcesses;
import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Finds the running app processes, leaving system apps out, off the main thread, and reports
 * them to the listener on the main thread.
 */
public class ScanService extends Service {
    private final IBinder binder = new ScanBinder();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public class ScanBinder extends Binder {
        public ScanService getService() {
            return ScanService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * mode is not used: its one caller passes 0.
     */
    public void requestProcesses(final ProcessListener listener, int mode) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                final long sysTotal = memoryInfo.totalMem;
                // Used memory is whatever is not available, in bytes like totalMem.
                final long sysUsed = memoryInfo.totalMem - memoryInfo.availMem;

                final List<AppProcessBean> found = new ArrayList<>();
                // Found as JunkCleanlz.loadRunningProcesses finds them: from /proc above API 20.
                if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                    for (AndroidAppProcess process : AndroidProcesses.getRunningAppProcesses()) {
                        // The library's foreground flag is inverted to give the bean's background
                        // flag.
                        addUserProcess(found, activityManager, process.name, process.pid, process.uid,
                                !process.foreground);
                    }
                } else {
                    for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
                        addUserProcess(found, activityManager, process.processName, process.pid, process.uid,
                                process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
                    }
                }

                long size = 0;
                for (AppProcessBean bean : found) {
                    size += bean.getMemorySize();
                }
                final long total = size;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < found.size(); i++) {
                            // This is the integer percentage of items reported so far; with 3
                            // processes the steps are 33, 66 and 100. With no processes the loop
                            // is skipped, so there is no division by zero and only
                            // onScanFinished(empty list, 0) is called.
                            int progress = (i + 1) * 100 / found.size();
                            listener.onItemScanned(found.get(i), progress, sysTotal, sysUsed);
                            listener.onProgress(progress);
                        }
                        // The listener receives the same list the background thread filled; total
                        // is the sum of every kept process's bytes.
                        listener.onScanFinished(found, total);
                    }
                });
            }
        });
    }

    /**
     * Adds the process with its memory in bytes, unless it is not an installed package or belongs
     * to a system app.
     */
    private void addUserProcess(List<AppProcessBean> found, ActivityManager activityManager, String name,
                                int pid, int uid, boolean background) {
        AppBean appBean = AppBean.fromPackageName(this, name);
        if (appBean == null || appBean.isSystemApp()) {
            return;
        }
        // getTotalPrivateDirty reports kilobytes.
        long memorySize = activityManager.getProcessMemoryInfo(new int[]{pid})[0].getTotalPrivateDirty() * 1024L;
        AppProcessBean bean = new AppProcessBean(name, String.valueOf(pid), String.valueOf(uid), memorySize, background);
        bean.setAppBean(appBean);
        found.add(bean);
    }
}
