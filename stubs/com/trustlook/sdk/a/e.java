// Replacement for the cloud scanning SDK's scan result: written from its callers in this project.
package com.trustlook.sdk.a;

import com.trustlook.sdk.b.b;

import java.util.List;

/**
 * A scan's outcome: whether it succeeded, its error code when it did not, and the verdicts.
 */
public class e {
    private final boolean success;
    private final int errorCode;
    private final List<b> verdicts;

    public e(boolean success, int errorCode, List<b> verdicts) {
        this.success = success;
        this.errorCode = errorCode;
        this.verdicts = verdicts;
    }

    public List<b> a() {
        return verdicts;
    }

    public boolean b() {
        return success;
    }

    public int c() {
        return errorCode;
    }
}
