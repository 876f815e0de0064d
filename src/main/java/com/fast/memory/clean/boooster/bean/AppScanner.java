/*
 * Lists every package that PackageManager reports and turns each one into an AppInfo with its
 * icon, label, package name, version name and a listed flag. scanInstalledApps does all the work
 * in one synchronous pass, so the icon and label of every app are loaded before it returns.
 * shouldListApp decides which entries count as listed.
 */
package com.fast.memory.clean.boooster.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.fast.memory.clean.boooster.utils.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppScanner {

    private Context context;
    private PackageManager packageManager;

    public AppScanner(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
    }

    public List<AppInfo> scanInstalledApps() {
        List<AppInfo> installedApps = new ArrayList<>();

        // GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled but kept their
        // data, so the result can include entries that have no live install.
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo applicationInfo : packages) {
            // 1)app icon
            AppInfo appInfo = new AppInfo();
            appInfo.setIcon(applicationInfo.loadIcon(packageManager));
            // 2)app appName
            appInfo.setAppName(applicationInfo.loadLabel(packageManager).toString());
            // 3)app packageName
            String packageName = applicationInfo.packageName;
            appInfo.setPackageName(packageName);
            // 4)app versionName
            try {
                // If the package disappears between the listing and this lookup, versionName stays
                // unset and the entry is still added.
                String versionName = packageManager.getPackageInfo(packageName, 0).versionName;
                appInfo.setVersionName(versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            appInfo.setListed(shouldListApp(applicationInfo));
            installedApps.add(appInfo);
        }

        return installedApps;
    }

    /**
     * Returns true for user-installed apps and for system apps that have an update installed. A
     * preinstalled app that was never updated has FLAG_SYSTEM set and no update bit, so it returns
     * false.
     */
    public boolean shouldListApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 ||
                (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }
}
