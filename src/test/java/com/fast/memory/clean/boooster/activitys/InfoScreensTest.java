/*
 * Robolectric tests of the app's information screens, each driving a real activity and reading
 * back its views. The settings test relies on state surviving a destroyed activity, and the device
 * info test relies on a battery broadcast. The app manager tests rely on packages installed
 * through TestHost and on the background scan that fills the list, which is awaited with
 * TestHost.await.
 */
package com.fast.memory.clean.boooster.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.TestHost;
import com.fast.memory.clean.boooster.utils.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's own screens: settings, about, device info, app manager and privacy.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Order matters, because the settings test matches expected to these ids by index.
     */
    private static final int[] SWITCHES = {R.id.switch_shortcutbar, R.id.switch_garbageclearancenotice,
            R.id.switch_mobileaccelerationnotification, R.id.switch_lockscreennotification, R.id.switch_powerprompt};

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void settingsSwitchesKeepTheirStateAcrossRestart() {
        ActivityController<Settingslz> first = Robolectric.buildActivity(Settingslz.class).setup();
        // Each switch is clicked once, so each one flips from its default.
        for (int id : SWITCHES) {
            first.get().findViewById(id).performClick();
        }
        // The activity is taken down fully, so the new one can only see state kept outside it.
        first.pause().stop().destroy();

        Settingslz again = Robolectric.buildActivity(Settingslz.class).setup().get();
        boolean[] expected = {true, true, true, false, true}; // the fourth starts on
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals("switch " + i, expected[i], ((CompoundButton) again.findViewById(SWITCHES[i])).isChecked());
        }
    }

    @Test
    public void aboutShowsVersionName() throws Exception {
        AboutUslz about = Robolectric.buildActivity(AboutUslz.class).setup().get();
        String versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals("v" + versionName, ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void deviceInfoShowsBatteryLevelAndTemperature() {
        CallphoneCleanlz info = Robolectric.buildActivity(CallphoneCleanlz.class).setup().get();
        // Sent after the start: Robolectric hands a sticky intent over inside registerReceiver,
        // before onCreate binds the views, where Android posts it to the main thread.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 325));
        // Runs the main looper so that the broadcast reaches the screen's receiver before the
        // views are read.
        shadowOf(Looper.getMainLooper()).idle();

        // 57 on a scale of 200 is 28.5 percent, and 28% is expected, so the fraction is dropped
        // rather than rounded. 325 tenths of a degree reads as 32.5.
        assertEquals("28%", ((TextView) info.findViewById(R.id.elecctricity)).getText().toString());
        String temperature = ((TextView) info.findViewById(R.id.temperature)).getText().toString();
        assertTrue(temperature, temperature.startsWith("32.5") && temperature.endsWith("℃"));
    }

    @Test
    public void appManagerListsUserAndUpdatedSystemAppsOnly() throws Exception {
        // Flag 0 is a user app and must be listed. FLAG_SYSTEM alone is left out, but with
        // FLAG_UPDATED_SYSTEM_APP as well the app is listed.
        TestHost.installApp("com.example.user", 0, null);
        TestHost.installApp("com.example.system", ApplicationInfo.FLAG_SYSTEM, null);
        TestHost.installApp("com.example.updated", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP, null);

        ListView list = openAppManager();
        Set<String> expected = new HashSet<>();
        expected.add("com.example.user");
        expected.add("com.example.updated");
        // Compared as a set, so list order does not matter.
        assertEquals(expected, listed(list));
    }

    @Test
    public void appManagerDropsARemovedApp() throws Exception {
        TestHost.installApp("com.example.gone", 0, null);
        ListView list = openAppManager();
        assertTrue(listed(list).contains("com.example.gone"));

        // The package is removed from the package manager before the broadcast, so anything that
        // rereads the installed apps no longer finds it.
        shadowOf(app.getPackageManager()).removePackage("com.example.gone");
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.gone")));
        // Delivers the broadcast on the main thread before the list is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listed(list).contains("com.example.gone"));
    }

    /** The app manager's list, once its scan thread has filled it. */
    private ListView openAppManager() throws InterruptedException {
        AppManagerlz manager = Robolectric.buildActivity(AppManagerlz.class).setup().get();
        ListView list = manager.findViewById(R.id.list_appmanager);
        // The adapter is set once the scan thread has filled it, so a non-null adapter means the
        // list is complete; await gives up after 10 s.
        TestHost.await(() -> list.getAdapter() != null);
        return list;
    }

    /** The listed packages, but the app itself, a user app too. */
    private Set<String> listed(ListView list) {
        Set<String> listed = new HashSet<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            listed.add(((AppInfo) list.getAdapter().getItem(i)).getPackageName());
        }
        listed.remove(app.getPackageName());
        return listed;
    }

    @Test
    public void privacyLoadsPolicyPage() {
        Preceretlz privacy = Robolectric.buildActivity(Preceretlz.class).setup().get();
        WebView webView = privacy.findViewById(R.id.webview);
        // Compared exactly, trailing newline included, with the last URL handed to the WebView.
        assertEquals("https://cdn.example/policy/privacy.html\n", shadowOf(webView).getLastLoadedUrl());
    }
}
