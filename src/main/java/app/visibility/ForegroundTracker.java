/*
 * Singleton listener that acts only when the state goes from false to true. Then it takes the
 * current time as lastUpdate if that time is later than the one before, and while listening is set
 * it sends a copy of that time to the bridge of every view session in SessionRegistry. Every call,
 * whatever the transition, ends by storing the new state.
 */
package app.visibility;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

import app.adsession.AccountType2;
import app.bridge.WebBridgeHolder;
import app.state.StateNotifier;
import app.time.TimeSource;

public final class ForegroundTracker implements StateListener {
    public static final ForegroundTracker instance;
    public TimeSource timer;
    public Date lastUpdate;
    public boolean listening;
    public StateNotifier stateNotifier;
    public boolean state;

    static {
        // listening starts false, so no session is updated until some caller sets it.
        StateNotifier stateNotifier = new StateNotifier(2);
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        foregroundTracker.timer = new TimeSource(0);
        foregroundTracker.stateNotifier = stateNotifier;
        instance = foregroundTracker;
    }

    @Override
    public final void onStateChanged(boolean newState) {
        // Only the false-to-true edge counts; true to true, false to false and true to false just
        // record the state.
        if (!state && newState) {
            timer.getClass();
            Date currentTime = new Date();
            Date lastUpdateDate = lastUpdate;
            // A time not after the stored one keeps lastUpdate and sends nothing, e.g. stored
            // 10:00:05, now 10:00:03 after a clock change.
            if (lastUpdateDate == null || currentTime.after(lastUpdateDate)) {
                lastUpdate = currentTime;
                if (listening) {
                    Iterator it = Collections.unmodifiableCollection(SessionRegistry.instance.viewSessions).iterator();
                    while (it.hasNext()) {
                        AccountType2 sessionContext = (AccountType2) it.next();
                        WebBridgeHolder bridge = sessionContext.bridge;
                        // Each bridge gets its own clone, so changing a delivered Date cannot
                        // alter lastUpdate or another session's copy.
                        bridge.updateLastActivity(lastUpdate != null ? (Date) lastUpdate.clone() : null);
                    }
                }
            }
        }
        // Stored last, so the next call compares against this value.
        state = newState;
    }
}
