// Stand-in for an ad service's ExpressAdHelper: ad services are not part of this build, so it shows no ad
// and leaves the container as it is.
package com.tools.libs.main.scc.ads.helper;

import android.content.Context;
import android.view.ViewGroup;

public class ExpressAdHelper {
    private static final ExpressAdHelper INSTANCE = new ExpressAdHelper();

    public static ExpressAdHelper getInstance() {
        return INSTANCE;
    }

    public void showExpressAd(Context context, ViewGroup container, int index) {
    }
}
