/*
 * Front for a crash-reporting component that may not be ready yet. Queries go to the
 * DeferredCrashlytics held in delegate when one is present; otherwise they fall back to the
 * default logger or to false. Opening a native session is not done directly: it is handed to
 * deferredRegistry.whenAvailable as an AdRegionContinuation. The constructor also registers a
 * callback built with this instance on the same registry.
 */
package crashlytics;

import app.events.DescriptionResponseSerializer;

import session.UnsupportedEvent;

import handlers.AdRegionContinuation;

import deferred.AccountType2;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredCrashlytics {

    public static final CrashlyticsLogger defaultLogger = new CrashlyticsLogger();
    /**
     * Starts as null; every read method below treats null as not ready.
     */
    public final AtomicReference<DeferredCrashlytics> delegate = new AtomicReference<>(null);
    public final AccountType2 deferredRegistry;

    public DeferredCrashlytics(AccountType2 deferredRegistry) {
        this.deferredRegistry = deferredRegistry;
        deferredRegistry.whenAvailable(new DescriptionResponseSerializer(17, this));
    }

    public CrashlyticsLogger getSessionLogger(String sessionId) {
        DeferredCrashlytics crashlytics = delegate.get();
        // A null delegate yields defaultLogger rather than null.
        return (crashlytics == null) ? defaultLogger : crashlytics.getSessionLogger(sessionId);
    }

    public boolean isInitialized() {
        DeferredCrashlytics crashlytics = delegate.get();
        // A null delegate gives false here and in hasSession.
        return crashlytics != null && crashlytics.isInitialized();
    }

    public boolean hasSession(String sessionId) {
        DeferredCrashlytics crashlytics = delegate.get();
        return crashlytics != null && crashlytics.hasSession(sessionId);
    }

    public void openNativeSession(String sessionId, long startedAtSeconds, UnsupportedEvent appIntMap) {
        String message = ("Deferring native open session: " + sessionId);
        // Level 2 is Log.VERBOSE. The message string is built before this check, even when nothing
        // is logged.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Captures the session id, start time and map now, so the deferred work uses the values
        // passed to this call.
        AdRegionContinuation adRegionContinuation = new AdRegionContinuation(startedAtSeconds, sessionId, appIntMap);
        deferredRegistry.whenAvailable(adRegionContinuation);
    }
}
