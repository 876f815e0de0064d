// Stand-in for an ad service's NativeAdHelper: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.sdk.ads;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdHelper {
    private static final NativeAdHelper INSTANCE = new NativeAdHelper();

    public static NativeAdHelper getInstance() {
        return INSTANCE;
    }

    public void showNativeAd(Context context, ViewGroup container) {
    }
}
