// Replacement for the cloud scanning SDK's region: written from its callers in this project.
package com.trustlook.sdk.b;

/**
 * The region whose service the scanner would ask. This replacement asks none.
 */
public enum e {
    CHN
}
