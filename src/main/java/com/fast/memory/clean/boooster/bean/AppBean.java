/*
 * Describes one installed app (icon, label, package name, system flag) built from PackageManager
 * data and passed between components as a Parcelable. fromPackageName resolves a package and hands
 * its ApplicationInfo to fromApplicationInfo, which fills the fields, while getAppLabel is a
 * separate label lookup. Only the name, package and system flag cross a Parcel, so the icon has to
 * be loaded again after unparcelling.
 */
package com.fast.memory.clean.boooster.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public final class AppBean implements Parcelable {

    private Drawable icon;
    private String appName;
    private String packageName;
    private boolean systemApp;

    public AppBean() {

    }

    /**
     * Returns null when the package is not installed, because the lookup failure is only logged.
     */
    public static String getAppLabel(Context context, String packageName) {
        String applicationLabel = null;

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            applicationLabel = applicationInfo.loadLabel(pm).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return applicationLabel;
    }

    /**
     * Returns null for an unknown package, so callers must check the result before using it.
     */
    public static AppBean fromPackageName(Context context, String packageName) {
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);

            return fromApplicationInfo(context, applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static AppBean fromApplicationInfo(Context context, ApplicationInfo applicationInfo) {
        AppBean baseAppBean = new AppBean();
        PackageManager packageManager = context.getPackageManager();

        baseAppBean.setIcon(applicationInfo.loadIcon(packageManager));
        baseAppBean.setAppName(String.valueOf(applicationInfo.loadLabel(packageManager)));
        baseAppBean.setPackageName(applicationInfo.packageName);

        // FLAG_SYSTEM marks apps on the system image, and updated system apps keep this bit, so
        // they count as system apps here too.
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
            // systemapp
            baseAppBean.systemApp = true;
        }

        return baseAppBean;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSystemApp() {
        return systemApp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "AppBean {\n" +
                "  icon=" + icon + "\n" +
                "  appName='" + appName + "'\n" +
                "  packageName='" + packageName + "'\n" +
                "}";
    }

    /**
     * The icon is not written, so a copy rebuilt from a Parcel has a null icon. The Parcel
     * constructor must read appName, packageName and the flag byte in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(packageName);
        dest.writeByte((byte) (systemApp ? 1 : 0));
    }

    /**
     * Any nonzero byte reads back as true, so the 1 written for a system app round-trips
     * correctly.
     */
    protected AppBean(Parcel in) {
        appName = in.readString();
        packageName = in.readString();
        systemApp = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AppBean> CREATOR = new Parcelable.Creator<AppBean>() {
        @Override
        public AppBean createFromParcel(Parcel source) {
            return new AppBean(source);
        }

        @Override
        public AppBean[] newArray(int size) {
            return new AppBean[size];
        }
    };
}
