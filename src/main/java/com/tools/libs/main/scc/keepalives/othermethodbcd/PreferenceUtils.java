package com.tools.libs.main.scc.keepalives.othermethodbcd;

import android.content.Context;

public class PreferenceUtils {

    /**
     * Stores value under key in the private preferences file named file.
     */
    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
