// Stand-in for an ad service's NativeAdLoader: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.sdk.ads;

import android.content.Context;
import android.view.ViewGroup;

public class NativeAdLoader {
    private static final NativeAdLoader INSTANCE = new NativeAdLoader();

    public static NativeAdLoader getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Context context, ViewGroup container, int index) {
    }
}
