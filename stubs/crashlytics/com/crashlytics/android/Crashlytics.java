// Stands in for com.crashlytics.android.Crashlytics (Fabric crash reporting, not served): the
// exception is written to the device log; nothing is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "Non-fatal exception", throwable);
    }
}
