// Replacement for the cloud scanning SDK's verdict: written from its callers in this project.
package com.trustlook.sdk.b;

/**
 * One app's verdict: its package name, the threat name and type found (null when none) and its
 * score, 0 for an APK that no signature matches.
 */
public class b {
    private final String packageName;
    private final String threatName;
    private final int score;

    public b(String packageName, String threatName, int score) {
        this.packageName = packageName;
        this.threatName = threatName;
        this.score = score;
    }

    public String a() {
        return packageName;
    }

    public String b() {
        return threatName;
    }

    /**
     * The threat's type is the first part of its name: "Trojan" for "Trojan.EICAR-Test-File".
     */
    public String c() {
        return threatName == null ? null : threatName.split("\\.")[0];
    }

    public int e() {
        return score;
    }
}
