package com.tools.libs.main.scc.ad.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void socialAppIsFoundOnlyOnceInstalled() {
        assertFalse(AppUtils.hasSocialAppInstalled(app, 0));

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        whatsapp.applicationInfo.publicSourceDir = "/data/app/com.whatsapp.apk";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);

        assertTrue(AppUtils.hasSocialAppInstalled(app, 0));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void versionCodeIsTheAppsOwn() throws Exception {
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        assertEquals(String.valueOf(versionCode), AppUtils.getVersionCode(app));
    }
}
