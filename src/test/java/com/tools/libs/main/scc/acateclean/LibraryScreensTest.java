/*
 * Covers the library's accelerate, cleaner, phone-state and flashlight screens. Timed screens run
 * on a held clock to just before and just after their next screen opens, and startNext both checks
 * which screen was launched and builds it from the launching intent, so chains of screens can be
 * followed. The cleaner tests check what ends up under time in the xq_sp preferences. The
 * flashlight tests read the camera field by reflection to check its flash mode and label after
 * each tap and after leaving and returning.
 */
package com.tools.libs.main.scc.acateclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.widget.TextView;

import com.fast.memory.clean.boooster.MainActivity;
import com.fast.memory.clean.boooster.TestHost;
import com.tools.libs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The library's accelerate, cleaner and flashlight screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    @Test
    public void accelerateOpensResultAfterAnimationsAndBackShowsPhoneState() {
        TestHost.holdClock();
        Accelerateli accelerate = Robolectric.buildActivity(Accelerateli.class).setup().get();
        TestHost.runMainFor(Duration.ofMillis(4500)); // rotation over, move still running
        assertNull(shadowOf(accelerate).getNextStartedActivity());
        // 4.5 s + 1 s = 5.5 s, by which point the result screen has opened.
        TestHost.runMainFor(Duration.ofMillis(1000));

        AccelerateResultli result = startNext(accelerate, AccelerateResultli.class);
        // Back on the result screen opens the phone-state screen with type "accelerate", whose
        // title must match.
        result.onBackPressed();
        PhoneStateli state = startNext(result, PhoneStateli.class);
        assertEquals("accelerate", state.getIntent().getStringExtra("type"));
        assertEquals(state.getString(R.string.memory_acceleration),
                ((TextView) state.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void cleanerKeepsTimeAndOpensResultAfterScale() {
        TestHost.holdClock();
        Intent intent = new Intent().putExtra("time", "12:30");
        Cleanerli cleaner = Robolectric.buildActivity(Cleanerli.class, intent).setup().get();
        // The time extra is stored as soon as the screen is created.
        assertEquals("12:30", cleaner.getSharedPreferences("xq_sp", 0).getString("time", null));

        // 3.8 s opens nothing; 4.3 s opens the result screen and finishes the cleaner.
        TestHost.runMainFor(Duration.ofMillis(3800));
        assertNull(shadowOf(cleaner).getNextStartedActivity());
        TestHost.runMainFor(Duration.ofMillis(500));
        startNext(cleaner, CleanResultli.class);
        assertTrue(cleaner.isFinishing());
    }

    @Test
    public void cleanerWithoutTimeKeepsStoredTime() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before the screen is built.
        app.getSharedPreferences("xq_sp", 0).edit().putString("time", "08:00").commit();
        // An empty time extra leaves the stored 08:00 in place.
        Robolectric.buildActivity(Cleanerli.class, new Intent().putExtra("time", "")).setup();
        assertEquals("08:00", app.getSharedPreferences("xq_sp", 0).getString("time", null));
    }

    @Test
    public void phoneStateBackOpensThisAppsLauncher() {
        PhoneStateli state = Robolectric.buildActivity(PhoneStateli.class).setup().get();
        // Back from the phone-state screen launches this app's MainActivity.
        state.findViewById(R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashlightTogglesTorch() {
        ShouDianActivity light = Robolectric.buildActivity(ShouDianActivity.class).setup().get();
        Camera camera = ReflectionHelpers.getField(light, "camera");
        TextView label = light.findViewById(R.id.text);

        // The first tap turns the torch on and changes the label; the second turns it off and
        // restores the other label.
        light.findViewById(R.id.start).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertEquals("关闭", label.getText().toString());

        light.findViewById(R.id.start).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        assertEquals("打开", label.getText().toString());
    }

    @Test
    public void flashlightWorksAgainAfterReturning() {
        ActivityController<ShouDianActivity> controller = Robolectric.buildActivity(ShouDianActivity.class).setup();
        // After pausing and returning, the camera read afterwards must not be released and must
        // still take torch mode.
        controller.pause().stop().restart().resume();
        ShouDianActivity light = controller.get();
        Camera camera = ReflectionHelpers.getField(light, "camera");
        assertFalse(shadowOf(camera).isReleased());

        light.findViewById(R.id.start).performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
    }

    /** Checks that the screen which from started last is cls, and starts it from that intent. */
    private static <T extends Activity> T startNext(Activity from, Class<T> cls) {
        // Each call removes the intent from the shadow's queue, so a later check sees only
        // launches made after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
