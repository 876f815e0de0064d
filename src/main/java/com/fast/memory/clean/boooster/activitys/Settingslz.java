/*
 * Settings screen with five on/off switches whose states persist in a private preferences file.
 * onCreate binds the views, reads the five flags (only the fourth defaults to on) and sets each
 * switch to its flag. Each switch's click listener flips its own field and writes it back at once.
 * The field, the switch and the stored value therefore move together as long as they start equal.
 * The back bar closes the screen.
 */
package com.fast.memory.clean.boooster.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fast.memory.clean.boooster.InterstitialAdActivity;
import com.fast.memory.clean.boooster.R;

/**
 *         setting_main
 */

public class Settingslz extends InterstitialAdActivity {

    @BindView(R.id.bar_back_layout)
    FrameLayout barBackLayout;
    @BindView(R.id.bar_title_c_h)
    TextView barTitleCH;
    @BindView(R.id.switch_shortcutbar)
    SwitchCompat switchShortcutbar;
    @BindView(R.id.switch_garbageclearancenotice)
    SwitchCompat switchGarbageclearancenotice;
    @BindView(R.id.switch_mobileaccelerationnotification)
    SwitchCompat switchMobileaccelerationnotification;
    @BindView(R.id.switch_lockscreennotification)
    SwitchCompat switchLockscreennotification;
    @BindView(R.id.switch_powerprompt)
    SwitchCompat switchPowerprompt;
    @BindView(R.id.relative_banner_3)
    RelativeLayout relative_banner_3;


    /**
     * Mirror the stored flags; onCreate overwrites these initial values, which match the defaults
     * it reads.
     */
    private boolean isOne = false;
    private boolean isTwo = false;
    private boolean isThree = false;
    private boolean isFour = true;

    private boolean isFive = false;
    /**
     * Both are reassigned in each listener before writing, so every write goes through a fresh
     * editor.
     */
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_main);
        ButterKnife.bind(this);
        barTitleCH.setText(getResources().getText(R.string.Set));

        // All five switches are stored in the "account" preferences file in private mode,
        // under the keys isOne through isFive.
        prefs = getSharedPreferences("account", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        isOne = prefs.getBoolean("isOne", false);
        isTwo = prefs.getBoolean("isTwo", false);
        isThree = prefs.getBoolean("isThree", false);
        // isFour defaults to true, so on a first run the lock screen switch shows checked and the
        // other four show unchecked.
        isFour = prefs.getBoolean("isFour", true);
        isFive = prefs.getBoolean("isFive", false);

        switchShortcutbar.setChecked(isOne);
        switchGarbageclearancenotice.setChecked(isTwo);
        switchMobileaccelerationnotification.setChecked(isThree);
        switchLockscreennotification.setChecked(isFour);
        switchPowerprompt.setChecked(isFive);

        // The listener toggles the field instead of reading switchShortcutbar.isChecked(). A
        // compound button flips its own checked state before onClick runs, so the two change in
        // step. Example: with false stored, a click sets isOne to true and writes true.
        switchShortcutbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOne) {
                    isOne = true;
                } else {
                    isOne = false;
                }
                prefs = getSharedPreferences("account", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isOne", isOne);
                // commit() writes synchronously on the calling thread, here the main thread, so
                // the value is on disk before onClick returns.
                prefsEditor.commit();
            }
        });
        // Same toggle-and-commit pattern as above, under the key isTwo.
        switchGarbageclearancenotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isTwo) {
                    isTwo = true;
                } else {
                    isTwo = false;
                }
                prefs = getSharedPreferences("account", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isTwo", isTwo);
                prefsEditor.commit();

            }
        });
        switchMobileaccelerationnotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isThree) {
                    isThree = true;
                } else {
                    isThree = false;
                }
                prefs = getSharedPreferences("account", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isThree", isThree);
                prefsEditor.commit();

            }
        });
        // Same pattern under isFour; because its default is true, the first click on a fresh
        // install writes false.
        switchLockscreennotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFour) {
                    isFour = true;
                } else {
                    isFour = false;
                }
                prefs = getSharedPreferences("account", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isFour", isFour);
                prefsEditor.commit();

            }
        });
        switchPowerprompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFive) {
                    isFive = true;
                } else {
                    isFive = false;
                }
                prefs = getSharedPreferences("account", MODE_PRIVATE);
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("isFive", isFive);
                prefsEditor.commit();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The generated binding attaches this to the back bar through a debouncing listener.
     */
    @OnClick(R.id.bar_back_layout)
    public void onViewClicked() {
        finish();
    }
}
