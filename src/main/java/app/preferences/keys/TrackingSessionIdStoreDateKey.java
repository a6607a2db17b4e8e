/*
 * Defines a singleton stored-preference key whose default is a timestamp. Instances of the class
 * all compare equal and share one constant hash code, independent of the key or default they
 * carry.
 */
package app.preferences.keys;

import java.util.Date;

public final class TrackingSessionIdStoreDateKey extends StoredPreference {
    /**
     * The default is the current time in epoch milliseconds, read once when the class is
     * initialized, so it stays fixed for the whole process rather than matching the moment of any
     * later read.
     */
    public static final TrackingSessionIdStoreDateKey KEY = new TrackingSessionIdStoreDateKey(Oe0.x_2.j("tracking_session_id_store_date"), new Date().getTime());

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingSessionIdStoreDateKey)) {
            return false;
        }
        // Equality depends only on the class.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1518830249;
    }

    @Override
    public final String toString() {
        return "TrackingSessionIdStoreDate";
    }

    public TrackingSessionIdStoreDateKey(a3.f_2 key, Object defaultValue) {
        super(key, defaultValue);
    }
}
