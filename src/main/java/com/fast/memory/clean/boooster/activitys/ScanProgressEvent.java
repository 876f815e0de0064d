package com.fast.memory.clean.boooster.activitys;

/**
 * Posted each time JunkCleanlz has read one of its asset lists; count is how many are read.
 */
public class ScanProgressEvent {
    private final int count;

    public ScanProgressEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
