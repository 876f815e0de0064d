// Replacement for the cloud scanning SDK's scanner, written from its callers in this project. The
// cloud lookup is replaced by a local one: each APK's MD5 is looked up in signatures.txt beside
// this file, shipped inside the app. The key is kept and not checked: there are no accounts here.
package com.trustlook.sdk.a;

import android.content.Context;

import com.trustlook.sdk.b.b;
import com.trustlook.sdk.b.d;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    /**
     * The error code of a scan whose signature list cannot be read.
     */
    public static final int ERROR_NO_SIGNATURES = 1;
    private static final String SIGNATURES = "com/trustlook/sdk/signatures.txt";

    private final Context context;
    private final String key;

    private a(a_2 builder) {
        this.context = builder.context;
        this.key = builder.key;
    }

    /**
     * The app to scan, with the MD5 of its APK.
     */
    public d a(String packageName, String apkPath) {
        return new d(packageName, apkPath, md5(apkPath));
    }

    /**
     * Gives each app the score and threat name that its APK's MD5 has in the signature list.
     */
    public e a(List<d> apps) {
        Map<String, String[]> signatures = readSignatures();
        if (signatures == null) {
            return new e(false, ERROR_NO_SIGNATURES, new ArrayList<b>());
        }
        List<b> verdicts = new ArrayList<>();
        for (d app : apps) {
            String[] signature = app.a() == null ? null : signatures.get(app.a());
            verdicts.add(signature == null ? new b(app.b(), null, 0)
                    : new b(app.b(), signature[2], Integer.parseInt(signature[1])));
        }
        return new e(true, 0, verdicts);
    }

    /**
     * Lines of "md5 score threat-name", keyed by MD5; lines starting with # are comments. Null
     * when the list cannot be read.
     */
    private Map<String, String[]> readSignatures() {
        InputStream in = context.getClassLoader().getResourceAsStream(SIGNATURES);
        if (in == null) {
            return null;
        }
        Map<String, String[]> signatures = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 3 && !fields[0].startsWith("#")) {
                    signatures.put(fields[0].toLowerCase(), fields);
                }
            }
        } catch (IOException ex) {
            return null;
        }
        return signatures;
    }

    /**
     * Lower-case hex, or null when the file cannot be read.
     */
    private static String md5(String path) {
        if (path == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte part : digest.digest()) {
                hex.append(String.format("%02x", part));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException ex) {
            return null;
        }
    }

    /**
     * Takes the settings the app passes: the context, region, two timeouts in ms, key, device id
     * and a mode. With no cloud to ask, only the context is used and the key is kept.
     */
    public static class a_2 {
        private Context context;
        private String key;

        public a_2 a(Context context) {
            this.context = context;
            return this;
        }

        public a_2 a(com.trustlook.sdk.b.e region) {
            return this;
        }

        public a_2 b(int connectTimeout) {
            return this;
        }

        public a_2 c(int readTimeout) {
            return this;
        }

        public a_2 a(String key) {
            this.key = key;
            return this;
        }

        public a_2 b(String deviceId) {
            return this;
        }

        public a_2 a(int mode) {
            return this;
        }

        public a a() {
            return new a(this);
        }
    }
}
