/*
 * Checks that the cooling result screen shows the battery temperature from a sticky broadcast,
 * converted to Fahrenheit and lowered by less than one degree Celsius.
 */
package com.fast.memory.clean.boooster.cpuactivity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CPUCoolingResultTest {

    @Test
    public void showsCooledBatteryTemperatureInFahrenheit() {
        // Sticky and sent first, so it is already there when the screen is built.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
                new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("temperature", 352));
        CPUCoolingResult result = Robolectric.buildActivity(CPUCoolingResult.class).setup().get();

        String shown = result.tv_temperature.getText().toString();
        assertTrue(shown, shown.matches("\\d+(\\.\\d\\d?)?℉"));
        // 35.2 °C is 95.36 °F; lowered by up to 0.9 °C, by up to 1.62 °F.
        double f = Double.parseDouble(shown.replace("℉", ""));
        // 93.74 is 95.36 − 1.62, and the 0.006 margin allows for the shown value's rounding to two
        // decimals.
        assertTrue(shown, f > 93.74 - 0.006 && f < 95.36 + 0.006);
    }
}
