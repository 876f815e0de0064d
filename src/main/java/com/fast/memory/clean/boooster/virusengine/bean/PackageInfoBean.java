/*
 * A serializable copy of a result that keeps only its b() and c() strings for file storage.
 * toScanResult rebuilds a result by passing both strings to scanner.a, and it rethrows any failure
 * as AssertionError.
 */
package com.fast.memory.clean.boooster.virusengine.bean;

import com.trustlook.sdk.a.a;
import com.trustlook.sdk.b.d;

import java.io.Serializable;

public final class PackageInfoBean implements Serializable {
    private String packageName;
    private String apkPath;

    public PackageInfoBean() {
    }

    public PackageInfoBean(d result) {
        this.packageName = result.b();
        this.apkPath = result.c();
    }

    public d toScanResult(a scanner) {
        try {
            return scanner.a(packageName, this.apkPath);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
