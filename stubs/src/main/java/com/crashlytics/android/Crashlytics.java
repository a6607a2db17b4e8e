// A stand-in for the Fabric Crashlytics SDK (com.crashlytics.sdk.android), not the real library: no reachable
// registry serves it. It writes what the app reports to the Android log instead of sending it.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Records a non-fatal exception. */
    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }

    /** Records a key/value pair that would be attached to the next report. */
    public static void setString(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }
}
