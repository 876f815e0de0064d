/*
 * Runs the memory boost with the real scan service bound to the boost screen. A second request to
 * the same service yields the report the screen received, and the test checks the list count and
 * the formatted total against it. It then watches the forward panel hide after its 1 s animation,
 * taps clean to open the result screen and empty the list, and checks that destroy unbinds the
 * service. Two smaller tests pass a process bean through a Parcel and follow the result screen's
 * links to the cooling and junk screens.
 */
package com.fast.memory.clean.boooster.memoryactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.TestHost;
import com.fast.memory.clean.boooster.activitys.JunkCleanlz;
import com.fast.memory.clean.boooster.bean.AppBean;
import com.fast.memory.clean.boooster.bean.AppProcessBean;
import com.fast.memory.clean.boooster.cpuactivity.CPUCoolingClean;
import com.fast.memory.clean.boooster.scanner.callback.ProcessListener;
import com.fast.memory.clean.boooster.services.ScanService;
import com.fast.memory.clean.boooster.utils.SizeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The memory boost: BoostScan with the real ScanService, then BoostResult's links.
 */
@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void scanShowsServiceReportThenCleanOpensResult() throws Exception {
        TestHost.holdClock();
        ScanService service = TestHost.serveBinding(ScanService.class);
        ActivityController<BoostScan> controller = Robolectric.buildActivity(BoostScan.class).setup();
        BoostScan screen = controller.get();
        TestHost.runMainFor(Duration.ofMillis(16)); // a frame on: the screen is bound and has asked

        // The service's one thread answers in order, so this report comes after the screen's.
        final List<AppProcessBean> reported = new ArrayList<>();
        // One-element arrays let the anonymous listener write results back; −1 means nothing has
        // been reported yet, since a real total is at least 0.
        final long[] size = {-1};
        final boolean[] onMain = {false};
        // This request is queued behind the screen's, so once it answers, the screen's own report
        // has already arrived.
        service.requestProcesses(new ProcessListener() {
            public void onItemScanned(AppProcessBean bean, int progress, long sysTotal, long sysUsed) {
            }

            public void onProgress(int progress) {
            }

            public void onScanFinished(List<AppProcessBean> list, long total) {
                // Records whether the report came on the main thread; the check comes after the
                // await.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
                reported.addAll(list);
                size[0] = total;
            }
        }, 0);
        TestHost.await(() -> size[0] >= 0);
        assertTrue("scan reported on the main thread", onMain[0]);
        // The total must be the sum of the beans' sizes; for example beans of 2048 and 4096 bytes
        // give 6144.
        long sum = 0;
        for (AppProcessBean bean : reported) {
            sum += bean.getMemorySize();
        }
        assertEquals(sum, size[0]);

        ListView list = screen.findViewById(R.id.listview_memory);
        assertEquals(reported.size(), list.getAdapter().getCount());
        String total = ((TextView) screen.findViewById(R.id.tv_garbage_kb)).getText().toString();
        assertEquals(SizeFormatter.formatSize(sum), total);
        // 512 × 1024 bytes shows as "512 KB", which pins the formatter's unit for sizes under a
        // megabyte.
        assertEquals("512 KB", SizeFormatter.formatSize(512 * 1024));

        View forward = screen.findViewById(R.id.rl_forward);
        TestHost.runMainFor(Duration.ofMillis(16)); // the plane's first frame sets its start
        assertEquals(View.VISIBLE, forward.getVisibility());
        TestHost.runMainFor(Duration.ofMillis(1016)); // the plane's 1 s and a frame
        assertEquals(View.INVISIBLE, forward.getVisibility());

        // Clean opens the result screen and empties the list adapter.
        screen.findViewById(R.id.iv_clean).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BoostResult.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(BoostResult.class, next).setup().get().isFinishing());
        assertEquals(0, list.getAdapter().getCount());

        controller.pause().stop().destroy();
        // One connection unbound on destroy: the screen's binding to the service.
        assertEquals(1, shadowOf(screen.getApplication()).getUnboundServiceConnections().size());
    }

    @Test
    public void processBeanCrossesAParcelWhole() {
        AppBean app = new AppBean();
        app.setAppName("Mail");
        // The trailing 2048 and true come back as getMemorySize and isBackground after the round
        // trip.
        AppProcessBean bean = new AppProcessBean("com.mail", "12", "10001", 2048, true);
        bean.setAppBean(app);
        // No file descriptors, so the system takes either bean in an Intent.
        assertEquals(0, bean.describeContents());
        assertEquals(0, app.describeContents());

        Parcel parcel = Parcel.obtain();
        // writeParcelable stores the class name with the fields, and rewinding to position 0 lets
        // readParcelable read from the start; the nested app bean's name must come through too.
        parcel.writeParcelable(bean, 0);
        parcel.setDataPosition(0);
        AppProcessBean copy = parcel.readParcelable(AppProcessBean.class.getClassLoader());
        assertTrue(copy.isBackground());
        assertEquals(2048, copy.getMemorySize());
        assertEquals("Mail", copy.getAppBean().getAppName());
    }

    @Test
    public void resultLinksOpenCoolingAndJunkClean() {
        // links and targets are paired by index: ll_click3 opens the cooling screen and ll_click2
        // the junk clean.
        int[] links = {R.id.ll_click3, R.id.ll_click2};
        Class<?>[] targets = {CPUCoolingClean.class, JunkCleanlz.class};
        for (int i = 0; i < links.length; i++) {
            // Each pass builds a new result screen, with list1 set to 0.
            Intent intent = new Intent().putExtra("list1", Integer.valueOf(0));
            BoostResult result = Robolectric.buildActivity(BoostResult.class, intent).setup().get();
            result.findViewById(links[i]).performClick();
            Intent next = shadowOf(result).getNextStartedActivity();
            assertEquals(targets[i].getName(), next.getComponent().getClassName());
            assertTrue(result.isFinishing());
            // The opened screen must set up from that intent without finishing itself.
            Activity opened = Robolectric.buildActivity(targets[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(targets[i].getName(), opened.isFinishing());
        }
    }
}
