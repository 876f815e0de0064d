/*
 * An immutable record of one detected threat that can travel in an Intent or Bundle through
 * Parcelable. writeToParcel and the Parcel constructor write and read the four strings in one
 * fixed order. CREATOR is the hook Android uses to rebuild beans, and arrays of them, from a
 * parcel.
 */
package com.fast.memory.clean.boooster.virusengine.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One threat found in an app, as VirusResultlz lists it: the app's package name, the threat's
 * name and type, and VirusEngine's description of it.
 */
public class VirusBean implements Parcelable {
    private String packageName;
    private String virusName;
    private String virusType;
    private String virusDesc;

    public VirusBean(String packageName, String virusName, String virusType, String virusDesc) {
        this.packageName = packageName;
        this.virusName = virusName;
        this.virusType = virusType;
        this.virusDesc = virusDesc;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVirusName() {
        return virusName;
    }

    public String getVirusType() {
        return virusType;
    }

    public String getVirusDesc() {
        return virusDesc;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor.
        dest.writeString(packageName);
        dest.writeString(virusName);
        dest.writeString(virusType);
        dest.writeString(virusDesc);
    }

    /**
     * Reads in the order writeToParcel writes. A mismatch would silently swap fields, since all
     * four are strings.
     */
    protected VirusBean(Parcel in) {
        packageName = in.readString();
        virusName = in.readString();
        virusType = in.readString();
        virusDesc = in.readString();
    }

    public static final Parcelable.Creator<VirusBean> CREATOR = new Parcelable.Creator<VirusBean>() {
        @Override
        public VirusBean createFromParcel(Parcel source) {
            return new VirusBean(source);
        }

        @Override
        public VirusBean[] newArray(int size) {
            // Only sizes the array; Parcel fills its slots.
            return new VirusBean[size];
        }
    };
}
