/*
 * Checks the CPU cooling screen. After a battery broadcast reporting 352 tenths of a degree, the
 * shown temperature must be a whole number of tenths a little below 35.2 °C, with the same text in
 * three views. Two progress views must move in step, and the result screen must open between 2.9 s
 * and 3.0 s of main-thread time. A second test backs out at 1 s and checks that no result screen
 * follows.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fast.memory.clean.boooster.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CPUCoolingCleanTest {

    @Test
    public void showsBatteryTemperatureCooledByUnderOneDegreeThenOpensResult() {
        TestHost.holdClock();
        CPUCoolingClean clean = Robolectric.buildActivity(CPUCoolingClean.class).setup().get();
        // Sent once the screen is up: a sticky one sent before start reaches onReceive inside
        // registerReceiver on this host, before onCreate has made its Random (see report).
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352));
        TestHost.runMainFor(Duration.ofMillis(1000));

        String shown = clean.cooling.getText().toString();
        // Digits with up to two decimals, then the Celsius sign.
        assertTrue(shown, shown.matches("\\d+(\\.\\d\\d?)?℃"));
        // Times 10 turns the text back into tenths: for example 34.6℃ gives 346, which must be
        // whole and lie in 343..352, so the cut from 35.2 is 0 to 0.9 degrees.
        double tenths = Double.parseDouble(shown.replace("℃", "")) * 10;
        // The 1e-6 margin absorbs the rounding error of parsing a decimal string into a double.
        assertTrue(shown, Math.abs(tenths - Math.round(tenths)) < 1e-6 && tenths > 342.5 && tenths < 352.5);
        assertEquals(shown, clean.cpucoolingTv.getText().toString());
        assertEquals(shown, clean.tvCpucooling.getText().toString());

        // position is private, so it is read by reflection; both line views start at the same
        // value.
        float rising = ReflectionHelpers.getField(clean.divideImageView, "position");
        assertEquals(rising, (float) ReflectionHelpers.getField(clean.scanLineView, "position"), 0f);
        TestHost.runMainFor(Duration.ofMillis(200));
        float higher = ReflectionHelpers.getField(clean.scanLineView, "position");
        // After 200 ms the scan line has moved further but is still below 1.
        assertTrue(rising + " " + higher, rising > 0 && higher > rising && higher < 1);

        // 1000 + 200 + 1700 = 2900 ms with no launch; 100 ms later the result screen has opened
        // and this screen is finishing.
        TestHost.runMainFor(Duration.ofMillis(1700));
        assertNull(shadowOf(clean).getNextStartedActivity());
        TestHost.runMainFor(Duration.ofMillis(100));
        assertEquals(CPUCoolingResult.class.getName(),
                shadowOf(clean).getNextStartedActivity().getComponent().getClassName());
        assertTrue(clean.isFinishing());
    }

    @Test
    public void backBeforeSwitchOpensNoResult() {
        TestHost.holdClock();
        ActivityController<CPUCoolingClean> controller = Robolectric.buildActivity(CPUCoolingClean.class).setup();
        TestHost.runMainFor(Duration.ofMillis(1000));
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Three more seconds pass the 3 s switch point, so a timer that survived destroy would
        // launch the result here.
        TestHost.runMainFor(Duration.ofMillis(3000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
