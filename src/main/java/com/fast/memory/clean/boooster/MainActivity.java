/*
 * Lists one label per screen and opens the matching screen when a row is tapped. The labels and
 * the screen classes sit in two parallel arrays, and a row's position indexes both: the adapter
 * shows LABELS, and the click handler starts the SCREENS entry at the same index.
 */
package com.fast.memory.clean.boooster;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fast.memory.clean.boooster.activitys.AboutUslz;
import com.fast.memory.clean.boooster.activitys.AppManagerlz;
import com.fast.memory.clean.boooster.activitys.CallphoneCleanlz;
import com.fast.memory.clean.boooster.activitys.JunkCleanlz;
import com.fast.memory.clean.boooster.activitys.Preceretlz;
import com.fast.memory.clean.boooster.activitys.Settingslz;
import com.fast.memory.clean.boooster.activitys.VirusScanlz;
import com.fast.memory.clean.boooster.cpuactivity.CPUScanning;
import com.fast.memory.clean.boooster.memoryactivity.BoostScan;
import com.tools.libs.main.scc.acateclean.Accelerateli;
import com.tools.libs.main.scc.acateclean.Cleanerli;
import com.tools.libs.main.scc.acateclean.NoWifiAc;
import com.tools.libs.main.scc.acateclean.ShouDianActivity;

/**
 * The launcher: one entry for each screen that no other screen opens.
 */
public class MainActivity extends ListActivity {
    /**
     * Must keep the same length and order as SCREENS. For example, row 2, CPU Cooler, opens
     * SCREENS[2], which is CPUScanning.
     */
    private static final String[] LABELS = {"Junk Clean", "Phone Boost", "CPU Cooler", "Virus Scan",
            "App Manager", "Device Info", "Settings", "About Us", "Privacy Policy", "Accelerate",
            "Cleaner", "Flashlight", "No Wi-Fi"};
    /**
     * If LABELS were longer, tapping one of its extra rows would throw
     * ArrayIndexOutOfBoundsException. If SCREENS were longer, its extra entries could never be
     * reached.
     */
    private static final Class<?>[] SCREENS = {JunkCleanlz.class, BoostScan.class, CPUScanning.class,
            VirusScanlz.class, AppManagerlz.class, CallphoneCleanlz.class, Settingslz.class,
            AboutUslz.class, Preceretlz.class, Accelerateli.class, Cleanerli.class,
            ShouDianActivity.class, NoWifiAc.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, LABELS));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        // position comes straight from the tapped row, so it always lies within LABELS.
        startActivity(new Intent(this, SCREENS[position]));
    }
}
