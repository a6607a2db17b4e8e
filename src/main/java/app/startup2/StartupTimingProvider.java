/*
 * Reads three clocks once when the class loads: wall time, elapsed realtime (counting deep sleep)
 * and uptime (not counting it). It keeps them as a startup reference and offers a shared flag
 * saying whether initialization is under way.
 */
package app.startup2;

import android.content.ContentProvider;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

import app.startup.StartupTimestamps;

public abstract class StartupTimingProvider extends ContentProvider {
    public static final StartupTimestamps startupTimestamps;

    @NonNull
    private static AtomicBoolean currentlyInitializing;

    static {
        // Reading the clocks back to back keeps them close to the same instant, so later offsets
        // measured from any one of them line up.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        startupTimestamps = new StartupTimestamps(currentTimeMillis, elapsedRealtime, uptimeMillis);
        currentlyInitializing = new AtomicBoolean(false);
    }

    /**
     * The flag starts false; AtomicBoolean lets any thread read its latest value without locking.
     */
    public static boolean isInitializing() {
        return currentlyInitializing.get();
    }
}
