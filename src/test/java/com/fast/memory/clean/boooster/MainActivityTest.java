/*
 * A Robolectric test that taps every launcher row in turn. It checks that each row starts the
 * expected screen and that the screen survives its own setup. The expected array must mirror
 * MainActivity's SCREENS in order, because row i is compared with screens[i].
 */
package com.fast.memory.clean.boooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.fast.memory.clean.boooster.activitys.AboutUslz;
import com.fast.memory.clean.boooster.activitys.AppManagerlz;
import com.fast.memory.clean.boooster.activitys.CallphoneCleanlz;
import com.fast.memory.clean.boooster.activitys.JunkCleanlz;
import com.fast.memory.clean.boooster.activitys.Preceretlz;
import com.fast.memory.clean.boooster.activitys.Settingslz;
import com.fast.memory.clean.boooster.activitys.VirusScanlz;
import com.fast.memory.clean.boooster.cpuactivity.CPUScanning;
import com.fast.memory.clean.boooster.memoryactivity.BoostScan;
import com.fast.memory.clean.boooster.services.ScanService;
import com.fast.memory.clean.boooster.services.VirusService;
import com.tools.libs.main.scc.acateclean.Accelerateli;
import com.tools.libs.main.scc.acateclean.Cleanerli;
import com.tools.libs.main.scc.acateclean.NoWifiAc;
import com.tools.libs.main.scc.acateclean.ShouDianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the launcher, and each screen opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachScreen() {
        // The clock is held and both services answer bind requests, so any screen that binds them
        // gets a binder as the system would give it.
        TestHost.holdClock();
        TestHost.serveBinding(ScanService.class);
        TestHost.serveBinding(VirusService.class);
        Class<?>[] screens = {JunkCleanlz.class, BoostScan.class, CPUScanning.class, VirusScanlz.class,
                AppManagerlz.class, CallphoneCleanlz.class, Settingslz.class, AboutUslz.class,
                Preceretlz.class, Accelerateli.class, Cleanerli.class, ShouDianActivity.class, NoWifiAc.class};

        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView entries = launcher.getListView();
        // Expects one row per screen, so a row added without a matching test entry fails here.
        assertEquals(screens.length, entries.getCount());
        for (int i = 0; i < screens.length; i++) {
            shadowOf(entries).performItemClick(i);
            // Each click records one start request. getNextStartedActivity takes it off the queue,
            // so the next iteration sees only its own request.
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Builds the screen from the launcher's own intent and runs it through create, start
            // and resume.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            // isFinishing being true means the screen closed itself while starting; the class name
            // labels the failure.
            assertFalse(screens[i].getName(), screen.isFinishing());
        }
    }
}
