package com.fast.memory.clean.boooster.scanner.callback;

import com.fast.memory.clean.boooster.bean.AppProcessBean;

import java.util.List;

/**
 * Hears a scan of the running processes, on the main thread. Sizes are in bytes.
 */
public interface ProcessListener {
    /**
     * progress is the percentage scanned so far; sysTotal and sysUsed are the device's memory.
     */
    void onItemScanned(AppProcessBean bean, int progress, long sysTotal, long sysUsed);

    void onProgress(int progress);

    /**
     * size is the memory of all the processes in the list.
     */
    void onScanFinished(List<AppProcessBean> list, long size);
}
