package com.tools.libs.main.scc;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the library's result screens. The ads they show are loaded by the screens themselves.
 */
public class BaseAdActivity extends AppCompatActivity {
}
