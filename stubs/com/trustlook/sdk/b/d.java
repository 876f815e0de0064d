// Replacement for the cloud scanning SDK's app to scan: written from its callers in this project.
package com.trustlook.sdk.b;

/**
 * One app to scan: its package name, its APK path and the MD5 of that APK, null when the file
 * could not be read.
 */
public class d {
    private final String packageName;
    private final String apkPath;
    private final String md5;

    public d(String packageName, String apkPath, String md5) {
        this.packageName = packageName;
        this.apkPath = apkPath;
        this.md5 = md5;
    }

    public String a() {
        return md5;
    }

    public String b() {
        return packageName;
    }

    public String c() {
        return apkPath;
    }
}
