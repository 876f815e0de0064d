/*
 * Times the CPU scan screen. On a held clock its scan line moves until, at 4 s, the screen opens
 * the cooling result and finishes itself. A tap on the toolbar's back arrow finishes it instead:
 * the animator stops once the screen is destroyed, and no result screen ever opens.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.view.View;

import com.fast.memory.clean.boooster.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CPUScanningTest {

    @Test
    public void scansThenOpensResultAfterFourSecondsAndFinishes() {
        TestHost.holdClock();
        CPUScanning scan = Robolectric.buildActivity(CPUScanning.class).setup().get();
        // At 3.8 s and 3.9 s the line's position differs and lies strictly between 0 and 1, so the
        // animation is still running right before the switch.
        TestHost.runMainFor(Duration.ofMillis(3800));
        float early = ReflectionHelpers.getField(scan.mScan, "position");
        TestHost.runMainFor(Duration.ofMillis(100));
        float late = ReflectionHelpers.getField(scan.mScan, "position");
        assertTrue(early + " " + late, early > 0 && early < 1 && late > 0 && late < 1 && early != late);
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());

        // At 4.0 s the result screen has opened.
        TestHost.runMainFor(Duration.ofMillis(100));
        assertEquals(CPUCoolingResult.class.getName(),
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertTrue(scan.isFinishing());
    }

    @Test
    public void backArrowStopsScanAndOpensNoResult() {
        TestHost.holdClock();
        ActivityController<CPUScanning> controller = Robolectric.buildActivity(CPUScanning.class).setup();
        CPUScanning scan = controller.get();
        TestHost.runMainFor(Duration.ofMillis(1000));
        // scanAnimator is private and is read by reflection, so its running state can be checked
        // before and after leaving.
        Animator animator = ReflectionHelpers.getField(scan, "scanAnimator");
        assertTrue(animator.isRunning());

        ((View) ReflectionHelpers.getField(scan.mToolbar, "mNavButtonView")).performClick();
        assertTrue(scan.isFinishing());
        controller.pause().stop().destroy();
        assertFalse(animator.isRunning());
        // Four more seconds pass the 4 s switch, so a timer that outlived the screen would launch
        // the result here.
        TestHost.runMainFor(Duration.ofMillis(4000));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }
}
