package com.fast.memory.clean.boooster.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fast.memory.clean.boooster.MainActivity;
import com.fast.memory.clean.boooster.R;
import com.fast.memory.clean.boooster.utils.AppInfo;
import com.tools.libs.main.scc.acateclean.PhoneStateli;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MendsTest {

    @Test
    public void cleanResultShowsTheTotalItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoosterCleanResultCleanlz.class)
                .putExtra("num", 150L * 1024 * 1024);
        BoosterCleanResultCleanlz result = Robolectric.buildActivity(BoosterCleanResultCleanlz.class, intent).setup().get();
        assertEquals("150 MB", ((TextView) result.findViewById(R.id.tv_clean_kb)).getText().toString());
    }

    @Test
    public void phoneStateBackOpensThisAppsLauncher() {
        PhoneStateli state = Robolectric.buildActivity(PhoneStateli.class).setup().get();
        state.findViewById(com.tools.libs.R.id.img_back).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(state).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appManagerDropsARemovedApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.gone";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(app.getPackageManager()).installPackage(info);

        AppManagerlz manager = Robolectric.buildActivity(AppManagerlz.class).setup().get();
        ListView list = manager.findViewById(R.id.list_appmanager);
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, listed(list).stream().filter(info.packageName::equals).count());

        shadowOf(app.getPackageManager()).removePackage(info.packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + info.packageName)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, listed(list).stream().filter(info.packageName::equals).count());
    }

    private static List<String> listed(ListView list) {
        List<String> packages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            packages.add(((AppInfo) list.getAdapter().getItem(i)).getPackageName());
        }
        return packages;
    }
}
