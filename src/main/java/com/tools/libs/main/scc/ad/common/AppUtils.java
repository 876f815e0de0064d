/*
 * Static helpers over the package manager and display metrics: a dp-to-pixel conversion, the app's
 * own version code as text, and a check for whether any of a fixed list of other apps is
 * installed. None of them keeps state.
 */
package com.tools.libs.main.scc.ad.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.DisplayMetrics;

public class AppUtils {

    /**
     * Multiplies by screen density and adds 0.5 before truncating, so positive results round half
     * up. At density 1.5, 15 gives 23.0 and returns 23.
     */
    public static int dpToPx(Context ctx, float valueInDp,int i) {
        DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        int px = (int) (valueInDp * displayMetrics.density + 0.5f);
        return px;
    }
    /**
     * 获取VersionCode
     */
    public static String getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        // Stays "" when the lookup fails; otherwise a version code of 12 returns "12".
        String versionCode = "";
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode+"";
        } catch (NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    public static boolean hasSocialAppInstalled(Context context,int i) {
        // Eight fixed package names, checked in order.
        String[] packageNames = {"com.facebook.katana","com.facebook.orca","com.facebook.lite",
                "com.instagram.android",
                "com.facebook.mlite","com.facebook.Mentions","com.whatsapp"
                ,"com.whatsapp.wallpaper"};
        boolean installed = false;
        for (int j = 0; j < packageNames.length; j++) {
            try {
                // GET_UNINSTALLED_PACKAGES also matches apps removed with their data kept. An
                // absent package throws NameNotFoundException, which is caught so the loop moves
                // on, and the first hit ends the loop with true.
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageNames[j], PackageManager.GET_UNINSTALLED_PACKAGES);
                if (info != null) {
                    installed = true;
                    break;
                }

            } catch (NameNotFoundException e) {

            }
        }
        return installed;
    }
}
