/*
 * A mutable holder filled field by field through setters. The constructor sets nothing, so each
 * getter returns null or false until its setter has run.
 */
package com.fast.memory.clean.boooster.utils;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the app manager lists it. userApp is what AppScanner.shouldListApp
 * decided for it.
 */
public class AppInfo {
    private Drawable icon;
    private String name;
    private String packageName;
    private String versionName;
    private boolean userApp;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the value that getName returns.
     */
    public void setAppName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isUserApp() {
        return userApp;
    }

    /**
     * Sets the flag that isUserApp returns, under a different name.
     */
    public void setListed(boolean userApp) {
        this.userApp = userApp;
    }
}
