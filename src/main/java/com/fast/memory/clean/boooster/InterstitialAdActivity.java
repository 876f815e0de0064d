package com.fast.memory.clean.boooster;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. It shows no interstitial ad itself: ad services are not part of
 * this build.
 */
public class InterstitialAdActivity extends AppCompatActivity {
}
