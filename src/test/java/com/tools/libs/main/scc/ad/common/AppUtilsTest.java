/*
 * Runs AppUtils under Robolectric against the test application, checking social-app detection
 * before and after TestHost installs a package, dp-to-pixel conversion at a fixed density, and the
 * version code.
 */
package com.tools.libs.main.scc.ad.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fast.memory.clean.boooster.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void socialAppIsFoundOnlyOnceInstalled() {
        // Checking false first shows that the later true comes from the install below.
        assertFalse(AppUtils.hasSocialAppInstalled(app, 0));

        TestHost.installApp("com.whatsapp", 0, null);

        assertTrue(AppUtils.hasSocialAppInstalled(app, 0));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpBecomePixelsAtScreenDensity() {
        // The hdpi scale is 1.5, so 15 dp gives 22.5 pixels; expecting 23 requires the half to
        // round up.
        assertEquals(23, AppUtils.dpToPx(app, 15, 0));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void versionCodeIsTheAppsOwn() throws Exception {
        int versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        // The version code is compared as text because getVersionCode returns a String.
        assertEquals(String.valueOf(versionCode), AppUtils.getVersionCode(app));
    }
}
