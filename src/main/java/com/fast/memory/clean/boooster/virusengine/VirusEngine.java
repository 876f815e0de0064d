/*
 * Wraps a configured scanner object. scan hands it a list on a background thread and reports the
 * entries at or above a threshold on the main thread, or an error string when the call fails.
 * getCache lazily builds a ScanCacheManager that shares the same scanner, and getVirusDescription
 * maps a threat name to a string resource by keyword.
 */
package com.fast.memory.clean.boooster.virusengine;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.fast.memory.clean.boooster.R;
import com.trustlook.sdk.a.a;
import com.trustlook.sdk.b.b;
import com.trustlook.sdk.b.d;
import com.trustlook.sdk.b.e;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VirusEngine implements VirusScanner {
    private ResultCache cache;
    private Context context;
    /**
     * One worker thread, so scan requests run one after another.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private a scanner;

    public VirusEngine(Context context) {
        this.context = context;
        // The device's android_id from Settings.Secure, passed into the scanner builder.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        scanner = new a.a_2()
                .a(context)
                .a(e.CHN)
                .b(3000)
                .c(5000)
                .a("YOUR_TRUSTLOOK_API_KEY")
                .b(deviceId)
                .a(1)
                .a();
    }

    /**
     * Keywords are checked in a fixed, case-sensitive order and the first match wins. For example,
     * "Trojan.Adware" gets the adware text because Adware is tested before Trojan. Null or empty
     * input returns the literal "null", and a name that matches nothing returns "Other".
     */
    public static String getVirusDescription(Context context, String threatName) {
        if (TextUtils.isEmpty(threatName)) {
            return "null";
        }

        Resources r = context.getResources();
        if (threatName.contains("Malware")) {
            return r.getText(R.string.desc_virus_malware).toString();
        } else if (threatName.contains("Adware")) {
            return r.getText(R.string.desc_virus_adware).toString();
        } else if (threatName.contains("Trojan")) {
            return r.getText(R.string.desc_virus_trojan).toString();
        } else if (threatName.contains("Riskware")) {
            return r.getText(R.string.desc_virus_riskware).toString();
        } else if (threatName.contains("G-Ware")) {
            return r.getText(R.string.desc_virus_gware).toString();
        } else if (threatName.contains("Tool")) {
            return r.getText(R.string.desc_virus_tool).toString();
        } else if (threatName.contains("Benign")) {
            return r.getText(R.string.desc_virus_benign).toString();
        } else if (threatName.contains("Virus")) {
            return r.getText(R.string.desc_virus_virus).toString();
        } else {
            return "Other";
        }
    }

    @Override
    public ResultCache getCache() {
        // Created on the first call and reused after that.
        if (cache == null) {
            cache = new ScanCacheManager(context, scanner);
        }
        return cache;
    }

    @Override
    public void scan(final List<d> list, final ScanCallback callback, final int threshold) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                final com.trustlook.sdk.a.e result = scanner.a(list);

                // When result.b() is false, onError receives "error: " followed by result.c(), and
                // no list is delivered.
                if (!result.b()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError("error: " + result.c());
                        }
                    });
                    return;
                }

                List<b> infectedList = result.a();
                final List<b> filtered = new ArrayList<>();
                // Keeps entries whose e() is at least threshold. With threshold 5, values 5 and 8
                // stay and 4 is dropped.
                for (b infectedFile : infectedList) {
                    if (infectedFile.e() >= threshold) {
                        filtered.add(infectedFile);
                    }
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(filtered);
                    }
                });
            }
        });
    }
}
