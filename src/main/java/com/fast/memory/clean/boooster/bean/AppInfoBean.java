/*
 * Pairs an AppBean with a total size so that app size results can move between components as a
 * Parcelable. The nested AppBean goes through writeParcelable, so it arrives without its icon like
 * any parcelled AppBean.
 */
package com.fast.memory.clean.boooster.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoBean implements Parcelable {

    private AppBean appBean;
    private long totalSize;

    public AppInfoBean() {
    }

    public AppInfoBean(AppBean appBean, long totalSize) {
        this.appBean = appBean;
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    @Override
    public int describeContents() {
        return AppInfoBean.class.hashCode();
    }

    @Override
    public String toString() {
        return "AppInfoBean {\n" +
                "  appBean=" + appBean + "\n" +
                "  totalSize=" + totalSize + "\n" +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the nested AppBean first and then totalSize, and the Parcel constructor reads
        // them in the same order. A null appBean is written as null and read back as null.
        dest.writeParcelable(this.appBean, flags);
        dest.writeLong(this.totalSize);
    }

    protected AppInfoBean(Parcel in) {
        // AppBean's class loader lets readParcelable locate the nested CREATOR.
        this.appBean = in.readParcelable(AppBean.class.getClassLoader());
        this.totalSize = in.readLong();
    }

    public static final Parcelable.Creator<AppInfoBean> CREATOR = new Parcelable.Creator<AppInfoBean>() {
        @Override
        public AppInfoBean createFromParcel(Parcel source) {
            return new AppInfoBean(source);
        }

        @Override
        public AppInfoBean[] newArray(int size) {
            return new AppInfoBean[size];
        }
    };
}
