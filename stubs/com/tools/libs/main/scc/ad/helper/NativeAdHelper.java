// Stand-in for an ad service's NativeAdHelper: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.ad.helper;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdHelper {
    private static final NativeAdHelper INSTANCE = new NativeAdHelper();

    public static NativeAdHelper getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context, ViewGroup container) {
    }

    public void showAd(Context context, ViewGroup container) {
    }
}
