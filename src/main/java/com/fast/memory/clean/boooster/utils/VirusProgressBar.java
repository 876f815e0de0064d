package com.fast.memory.clean.boooster.utils;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The virus scan's progress ring: the same ring as the junk clean's.
 */
public class VirusProgressBar extends JunkCleanProgressBar {

    public VirusProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
