package com.fast.memory.clean.boooster.utils;

/**
 * Posted on the EventBus when a screen closes.
 */
public class CloseEvent {
    private final boolean close;
    private final boolean refresh;

    public CloseEvent(boolean close, boolean refresh) {
        this.close = close;
        this.refresh = refresh;
    }
}
