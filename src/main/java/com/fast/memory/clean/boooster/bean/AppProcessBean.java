/*
 * Records one running process: its name, pid and uid as strings, its memory size, a background
 * flag, and optionally the AppBean of the owning app, which is attached afterwards with
 * setAppBean. setMemorySize and setPid let a scanner fill in values it finds after construction.
 * Instances move between components as Parcelables and carry the nested AppBean without its icon.
 */
package com.fast.memory.clean.boooster.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppProcessBean implements Parcelable {

    private String processName;
    private String pid;
    private String uid;
    private long memorySize;
    private boolean background;
    private AppBean appBean;

    public AppProcessBean() {
    }

    /**
     * appBean is not a parameter here. It stays null until setAppBean is called, and a null
     * appBean is parcelled and read back as null.
     */
    public AppProcessBean(String processName, String pid, String uid, long memorySize, boolean background) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
        this.memorySize = memorySize;
        this.background = background;
    }

    public AppBean getAppBean() {
        return appBean;
    }

    public void setMemorySize(long memorySize) {
        this.memorySize = memorySize;
    }

    public void setAppBean(AppBean appBean) {
        this.appBean = appBean;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public long getMemorySize() {
        return memorySize;
    }

    public boolean isBackground() {
        return background;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AppProcessBean{" +
                "processName='" + processName + '\'' +
                ", pid='" + pid + '\'' +
                ", uid='" + uid + '\'' +
                ", memory=" + memorySize +
                ", isBackground=" + background +
                ", baseBean=" + appBean +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order processName, pid, uid, memorySize, background, appBean must match the
        // Parcel constructor read for read. Any field added here needs the same position there.
        dest.writeString(this.processName);
        dest.writeString(this.pid);
        dest.writeString(this.uid);
        dest.writeLong(this.memorySize);
        dest.writeByte((byte) (this.background ? 1 : 0));
        dest.writeParcelable(this.appBean, flags);
    }

    /**
     * Mirrors writeToParcel field for field. background comes back true for any nonzero byte, and
     * AppBean's class loader is needed to find the nested CREATOR.
     */
    protected AppProcessBean(Parcel in) {
        this.processName = in.readString();
        this.pid = in.readString();
        this.uid = in.readString();
        this.memorySize = in.readLong();
        this.background = in.readByte() != 0;
        this.appBean = in.readParcelable(AppBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<AppProcessBean> CREATOR = new Parcelable.Creator<AppProcessBean>() {
        @Override
        public AppProcessBean createFromParcel(Parcel source) {
            return new AppProcessBean(source);
        }

        @Override
        public AppProcessBean[] newArray(int size) {
            return new AppProcessBean[size];
        }
    };
}
