/*
 * Runs the virus scan end to end. Packages are installed whose APK bytes are either the EICAR test
 * string or plain text, the scan service is bound and left to finish, and the scan screen then
 * hands its findings to the result screen in a virus_list extra. Later checks send package-removed
 * broadcasts and read back both the result rows and the engine's saved cache. The cache is written
 * in the background, so reads poll until it is present. One test leaves the scan screen early and
 * checks that no result screen follows.
 */
package com.fast.memory.clean.boooster.activitys;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.TestHost;
import com.fast.memory.clean.boooster.services.VirusService;
import com.fast.memory.clean.boooster.virusengine.ScanCacheManager;
import com.fast.memory.clean.boooster.virusengine.VirusEngine;
import com.trustlook.sdk.b.d;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.TreeSet;

/**
 * The virus scan: the scan screen, its service and engine, and the result screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VirusScanlzTest {
    /**
     * The standard EICAR antivirus test string; the doubled backslash is a Java escape, so the
     * bytes are the 68-character file.
     */
    private static final String EICAR =
            "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A second engine on the same application, used only to read back the results the scan saves.
     */
    private final ScanCacheManager cache = (ScanCacheManager) new VirusEngine(app).getCache();

    @Test
    public void scanListsTheInfectedApps() throws Exception {
        VirusResultlz result = scanToResult();
        LinearLayout rows = result.findViewById(R.id.sv_virus);
        // One row per EICAR package; com.clean gets none.
        assertEquals(2, rows.getChildCount());
        for (String pkg : new String[]{"com.bad.one", "com.bad.two"}) {
            // Each row is tagged with its package name, which is how a row is found here and how
            // removal finds it.
            TextView desc = rows.findViewWithTag(pkg).findViewById(R.id.tv_virus_desc);
            assertEquals(app.getString(R.string.desc_virus_trojan), desc.getText().toString());
        }
    }

    @Test
    public void removedPackagesLeaveListAndCache() throws Exception {
        VirusResultlz result = scanToResult();
        LinearLayout rows = result.findViewById(R.id.sv_virus);
        remove("com.bad.one");
        assertNull(rows.findViewWithTag("com.bad.one"));
        assertEquals(1, rows.getChildCount());
        // The cache still holds com.clean, so it keeps apps that were scanned clean too; only the
        // removed name leaves it.
        assertEquals("[com.bad.two, com.clean]", cached());
        remove("com.bad.two");
        assertEquals(0, rows.getChildCount());
        // With the last row gone, the title switches to "Perfect".
        assertEquals("Perfect", ((TextView) result.findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals("[com.clean]", cached());
    }

    @Test
    public void scanLeftEarlyOpensNoResult() {
        TestHost.holdClock();
        // Serves the service's binding so the screen can connect without a running scan being
        // required.
        TestHost.serveBinding(VirusService.class);
        ActivityController<VirusScanlz> controller = Robolectric.buildActivity(VirusScanlz.class).setup();
        // Leaving at 1 s and then running 4 s more passes the 4 s point at which scanToResult sees
        // the result screen open, so a timer left running would launch it here.
        TestHost.runMainFor(Duration.ofSeconds(1));
        controller.get().findViewById(R.id.back).performClick();
        controller.pause().stop().destroy();
        TestHost.runMainFor(Duration.ofSeconds(4));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    /** Two apps whose APK is the EICAR file and a clean one, scanned until the result screen. */
    private VirusResultlz scanToResult() throws Exception {
        TestHost.holdClock();
        // Checks the constant: its ASCII bytes must hash to this digest, so a mistyped escape
        // fails here instead of showing up as a missed detection.
        assertEquals("44d88612fea8a8f36de82e1278abb02f", new BigInteger(1,
                MessageDigest.getInstance("MD5").digest(EICAR.getBytes(US_ASCII))).toString(16));
        install("com.bad.one", EICAR);
        install("com.bad.two", EICAR);
        install("com.clean", "clean");
        VirusService service = TestHost.serveBinding(VirusService.class);
        // Waits for both findings and for the saved cache, so the screen built next sees a
        // finished scan.
        TestHost.await(() -> service.getScanResults().size() == 2 && cache.getCachedResults() != null);
        VirusScanlz scan = Robolectric.buildActivity(VirusScanlz.class).setup().get();
        // Four seconds are enough for the screen to finish itself and launch the result screen.
        TestHost.runMainFor(Duration.ofSeconds(4));
        assertTrue(scan.isFinishing());
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertTrue(next.hasExtra("virus_list"));
        return Robolectric.buildActivity(VirusResultlz.class, next).setup().get();
    }

    private void install(String pkg, String apk) throws Exception {
        File file = new File(app.getCacheDir(), pkg + ".apk");
        // Each APK is just the raw ASCII bytes of the given string, written in the cache directory
        // under the package's name.
        Files.write(file.toPath(), apk.getBytes(US_ASCII));
        TestHost.installApp(pkg, 0, file.getPath());
    }

    /** Runs the main thread a little: with the clock held, posts wait behind the next frame. */
    private void remove(String pkg) {
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + pkg)));
        TestHost.runMainFor(Duration.ofMillis(100));
    }

    /** The cached package names, once the background save is done. */
    private String cached() throws Exception {
        TestHost.await(() -> cache.getCachedResults() != null);
        // The TreeSet sorts the names, so the string comparison does not depend on the cache's
        // order, and its toString gives the "[a, b]" form.
        TreeSet<String> names = new TreeSet<>();
        for (d app : cache.getCachedResults()) names.add(app.b());
        return names.toString();
    }
}
