package com.oblera.spt.tracking.sdk.log;

import android.content.Context;
import android.util.Log;

/**
 * Logging of the tracking SDK. Debug messages are written only in debug mode; warnings and errors
 * always are.
 */
public final class SPTLog {

    private static volatile boolean debugMode = false;

    private SPTLog() {
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void d(String tag, String message) {
        if (debugMode) {
            Log.d(tag, message);
        }
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Logs an error of the SDK. Returns true when the error is handled here (outside debug mode), so
     * the caller carries on; in debug mode it returns false and the caller rethrows it.
     */
    public static boolean errorReport(Context context, String tag, Throwable error) {
        Log.e(tag, "Tracking SDK error", error);
        return !debugMode;
    }
}
