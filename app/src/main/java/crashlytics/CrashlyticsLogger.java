/*
 * Wraps android.util.Log under the FirebaseCrashlytics tag, passing debug, verbose and warning
 * messages through one level check.
 */
package crashlytics;

import android.util.Log;

public final class CrashlyticsLogger {

    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger();

    public boolean isLoggable(int level) {
        // INFO and higher always pass; lower levels pass only when the tag is enabled for them.
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(String msg) {
        if (isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void logVerbose(String msg) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void logWarning(String msg, Exception e) {
        // WARN ranks above INFO, so this check always passes.
        if (isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", msg, e);
        }
    }
}
