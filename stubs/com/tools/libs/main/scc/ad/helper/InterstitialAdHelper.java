// Stand-in for an ad service's InterstitialAdHelper: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.ad.helper;

import android.content.Context;
import android.view.ViewGroup;

public class InterstitialAdHelper {
    private static final InterstitialAdHelper INSTANCE = new InterstitialAdHelper();

    public static InterstitialAdHelper getInstance() {
        return INSTANCE;
    }

    public void loadAd(Context context, ViewGroup container) {
    }
}
