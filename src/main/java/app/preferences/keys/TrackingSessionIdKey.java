/*
 * Defines a singleton stored-preference key that uses a fixed storage name and a string default.
 * Every instance equals every other instance of this class, and the hash code is a constant, so
 * either instance can stand in as a map key.
 */
package app.preferences.keys;

public final class TrackingSessionIdKey extends StoredPreference {
    public static final TrackingSessionIdKey KEY = new TrackingSessionIdKey(Oe0.x_2.n("tracking_session_id"), "");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackingSessionIdKey)) {
            return false;
        }
        // Equality depends only on the class, not on the stored key or default.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashCode consistent with the class-only equality.
        return 871142840;
    }

    @Override
    public final String toString() {
        return "TrackingSessionId";
    }

    public TrackingSessionIdKey(a3.f_2 key, Object defaultValue) {
        super(key, defaultValue);
    }
}
