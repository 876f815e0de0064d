/*
 * Shows the activity_no_wifi layout and nothing more; it has no state or listeners of its own.
 */
package com.tools.libs.main.scc.acateclean;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tools.libs.R;

public class NoWifiAc extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_wifi);
    }
}
