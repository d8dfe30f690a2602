// Stands in for net.zenvevik.core.android.Device (unpublished library): facts about the device.
package net.zenvevik.core.android;

import android.os.Build;

import java.io.File;

public final class Device {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/system/app/Superuser.apk"};

    private Device() {
    }

    /** Rooted when the system is signed with test keys or a su binary (or Superuser) is present. */
    public static boolean isDeviceRooted() {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
