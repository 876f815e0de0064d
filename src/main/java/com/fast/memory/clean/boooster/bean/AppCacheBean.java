/*
 * Pairs an AppBean with a cache size so that cache scan results can move between components as a
 * Parcelable. The nested AppBean goes through writeParcelable, so it arrives without its icon like
 * any parcelled AppBean.
 */
package com.fast.memory.clean.boooster.bean;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppCacheBean implements Parcelable {

    private AppBean appBean;
    private long cacheSize;

    public AppCacheBean() {
    }

    public AppCacheBean(AppBean appBean, long cacheSize) {
        this.appBean = appBean;
        this.cacheSize = cacheSize;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    @Override
    public int describeContents() {
        return AppCacheBean.class.hashCode();
    }

    @Override
    public String toString() {
        return "AppCacheBean {\n" +
                "  baseBean=" + appBean + "\n" +
                "  cacheSize=" + cacheSize + "\n" +
                "}";
    }

    /**
     * Writes the nested AppBean first and then the size, and the Parcel constructor reads them in
     * that order. A null appBean is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.appBean, flags);
        dest.writeLong(this.cacheSize);
    }

    protected AppCacheBean(Parcel in) {
        // AppBean's class loader lets readParcelable find the nested CREATOR.
        this.appBean = in.readParcelable(AppBean.class.getClassLoader());
        this.cacheSize = in.readLong();
    }

    public static final Parcelable.Creator<AppCacheBean> CREATOR = new Parcelable.Creator<AppCacheBean>() {
        @Override
        public AppCacheBean createFromParcel(Parcel source) {
            return new AppCacheBean(source);
        }

        @Override
        public AppCacheBean[] newArray(int size) {
            return new AppCacheBean[size];
        }
    };
}
