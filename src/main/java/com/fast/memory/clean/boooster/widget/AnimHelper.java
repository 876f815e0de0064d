package com.fast.memory.clean.boooster.widget;

/**
 * Hands out animation builders; the building is ScanAnimationBuilder's.
 */
public class AnimHelper {
    private static final AnimHelper INSTANCE = new AnimHelper();

    public static AnimHelper getInstance() {
        return INSTANCE;
    }

    public ScanAnimationBuilder builder() {
        return ScanAnimationBuilder.builder();
    }
}
