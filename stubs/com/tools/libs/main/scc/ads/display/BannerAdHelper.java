// Stand-in for an ad service's BannerAdHelper: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.ads.display;

import android.content.Context;
import android.view.ViewGroup;

public class BannerAdHelper {
    private static final BannerAdHelper INSTANCE = new BannerAdHelper();

    public static BannerAdHelper getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Context context, ViewGroup container) {
    }
}
