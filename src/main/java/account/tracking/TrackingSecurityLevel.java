package account.tracking;

import Ot.m_2;

/**
 * Security level reported to tracking; Unknown covers a level that cannot be classified.
 */
public enum TrackingSecurityLevel {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown");

    private static final Zd0.a_2 $ENTRIES = m_2.i(values());
    private final String trackingValue;

    public static final Zd0.a_2 getEntries() {
        return $ENTRIES;
    }

    TrackingSecurityLevel(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    /**
     * Returns the lowercase value sent to tracking for this level.
     */
    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
