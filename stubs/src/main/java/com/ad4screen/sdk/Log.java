// A stand-in for the Accengage SDK (com.ad4screen.sdk), not the real library: no reachable registry serves it.
// The SDK's logger, written to the Android log.
package com.ad4screen.sdk;

public final class Log {

    private static final String TAG = "A4S";

    private Log() {
    }

    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }
}
