/*
 * Holds per-app scan data in public fields and gives it a natural ordering for sorting lists.
 * Items sort by package name in ascending order, and among items with the same name the larger
 * cache comes first.
 */
package com.fast.memory.clean.boooster.bean;

import android.graphics.drawable.Drawable;

public class SortableAppItem implements Comparable {
    // Package name
    public String packageName;

    // application icon
    public Drawable icon;

    // application appname
    public String appName;

    // Cache Size
    public long cacheSize;

    public int uid;
    public int pid;

    public boolean checked = true;

    public boolean selected;

    public SortableAppItem(String packageName, int uid, int pid) {
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
    }

    public SortableAppItem() {
    }

    /**
     * For example, "com.a" with a cache of 20 sorts before "com.a" with 10, because the item with
     * the smaller cache returns 1. A null packageName on either side throws.
     */
    public int compareItems(SortableAppItem mSortableAppItem) {
        if (packageName.compareTo(mSortableAppItem.packageName) == 0) {
            return (cacheSize < mSortableAppItem.cacheSize) ? 1 : ((cacheSize == mSortableAppItem.cacheSize) ? 0 : -1);
        } else {
            return packageName.compareTo(mSortableAppItem.packageName);
        }
    }

    @Override
    public int compareTo(Object another) {
        return compareItems((SortableAppItem) another);
    }
}
