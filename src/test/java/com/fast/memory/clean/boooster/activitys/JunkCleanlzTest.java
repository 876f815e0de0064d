/*
 * Tests the junk-clean screen under Robolectric. Each test lays out files on external storage and
 * installs packages by name, builds the activity, then polls or steps the main looper until the
 * expected effect shows. The permission tests wait for the screen's storage-permission request,
 * answer it by calling onRequestPermissionsResult themselves, and then check which files survive.
 * The other two tests give the result screen a byte total through its intent, and check that the
 * scan list gets its adapter only after the loading panel's fade.
 */
package com.fast.memory.clean.boooster.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.TestHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanlzTest {

    /**
     * A fresh EventBus, as in a new process: the default one outlives each test, and a main-thread
     * delivery that an earlier test left queued is dropped with its looper, which leaves the bus's
     * main-thread poster marked busy for good, so no MAIN event would arrive.
     */
    @Before
    public void freshEventBus() {
        // Nulling the static field makes the next EventBus.getDefault() build a new bus, because
        // getDefault creates one only when this field is null.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** A file inside the given directory on external storage. */
    private static File junk(String dir) throws IOException {
        // Every file is named f, so the directory alone tells the files apart.
        File f = new File(Environment.getExternalStorageDirectory() + dir, "f");
        // mkdirs returns false when the directory already exists, so calling junk twice with the
        // same dir within one test fails here.
        assertTrue(f.getParentFile().mkdirs() && f.createNewFile());
        return f;
    }

    private static PermissionsRequest awaitRequest(JunkCleanlz screen) throws InterruptedException {
        // The request may come after setup returns, so this polls until the shadow has recorded
        // one.
        TestHost.await(() -> shadowOf(screen).getLastRequestedPermission() != null);
        PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // 291 is the request code the screen must use; the tests pass it back unchanged in
        // onRequestPermissionsResult.
        assertEquals(291, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
        return request;
    }

    private static void install(String name) {
        // Installs the package by name only, with the other two arguments left at 0 and null.
        TestHost.installApp(name, 0, null);
    }

    @Test
    public void grantedCleanDeletesListedJunkAndCachesOfInstalledAppsOnly() throws Exception {
        TestHost.holdClock();
        install("com.sina.weibo");      // in 1.txt
        install("com.baidu.searchbox"); // in 2.txt
        // deleted[0] and deleted[1] lie under the two installed packages' directories; the rest
        // are thumbnail, lost-file, temp and log paths. Only deleted[5] and deleted[6] are watched
        // by the await below.
        File[] deleted = {junk("/sina/weibo/cache"), junk("/baidu/searchbox/log"),
                junk("/DCIM/.thumbnails"), junk("/LOST.DIR"), junk("/Android/data/.temp"),
                junk("/logs"), junk("/.tmp")};
        // These are tied to apps not installed in this test, plus an ordinary music file, and
        // every one must survive the clean.
        File[] kept = {junk("/tencent/MicroMsg/CheckResUpdate"), junk("/tencent/MobileQQ/diskcache"),
                junk("/UCDownloads/cache"), junk("/tencent/MicroMsg/xlog"), junk("/taobao/log"),
                junk("/Music/keep")};
        // setup() runs create, start and resume, after which the screen is expected to ask for the
        // permission.
        ActivityController<JunkCleanlz> controller = Robolectric.buildActivity(JunkCleanlz.class).setup();

        PermissionsRequest request = awaitRequest(controller.get());
        // The test delivers the grant itself, as the system would after the dialog, and the grant
        // is what lets the clean run.
        controller.get().onRequestPermissionsResult(291, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // 4.txt's paths are deleted last.
        TestHost.await(() -> !deleted[5].exists() && !deleted[6].exists());
        for (File f : deleted) assertTrue(f.getPath(), !f.exists());
        // The path is the assertion message, so a failure names the file that went wrong.
        for (File f : kept) assertTrue(f.getPath(), f.exists());
        controller.destroy();
    }

    @Test
    public void deniedPermissionDeletesNothing() throws Exception {
        TestHost.holdClock();
        install("com.sina.weibo");
        File[] kept = {junk("/sina/weibo/cache"), junk("/LOST.DIR"), junk("/logs")};
        ActivityController<JunkCleanlz> controller = Robolectric.buildActivity(JunkCleanlz.class).setup();

        PermissionsRequest request = awaitRequest(controller.get());
        controller.get().onRequestPermissionsResult(291, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Thread.sleep(200); // a clean, had one started, would be done by now
        for (File f : kept) assertTrue(f.getPath(), f.exists());
        controller.destroy();
    }

    @Test
    public void cleanResultShowsTheTotalItIsGiven() {
        // 150 × 1024 × 1024 = 157286400 bytes is expected to show as "150 MB", so the screen's
        // formatter steps in units of 1024.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoosterCleanResultCleanlz.class)
                .putExtra("num", 150L * 1024 * 1024);
        BoosterCleanResultCleanlz result = Robolectric.buildActivity(BoosterCleanResultCleanlz.class, intent).setup().get();
        assertEquals("150 MB", ((TextView) result.findViewById(R.id.tv_clean_kb)).getText().toString());
    }

    @Test
    public void scanEndFadesLoadingPanelThenFillsList() throws Exception {
        TestHost.holdClock();
        ActivityController<JunkCleanlz> controller = Robolectric.buildActivity(JunkCleanlz.class).setup();
        JunkCleanlz screen = controller.get();

        // The progress text reaching 100% marks the scan's end; the adapter is still unset at that
        // point.
        TestHost.await(() -> "100%".contentEquals(screen.tvMamory.getText()));
        ListView list = screen.findViewById(R.id.memory_listview);
        assertNull(list.getAdapter());
        // 1100 ms covers the 1 s fade with 100 ms to spare.
        TestHost.runMainFor(Duration.ofMillis(1100)); // the loading panel's 1 s fade
        assertNotNull(list.getAdapter());
        // The result screen follows a layout animation of the list's rows: this host reports no
        // running app process, so there is no row (see report).
        controller.destroy();
    }
}
