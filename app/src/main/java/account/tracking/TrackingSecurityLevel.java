/*
 * Enumerates four security levels, each paired with the lowercase string returned by
 * getTrackingValue. getEntries exposes all constants as a Kotlin EnumEntries list.
 */
package account.tracking;

import kotlin.enums.EnumEntriesKt;

public enum TrackingSecurityLevel {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown");

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String trackingValue;

    public static final kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    TrackingSecurityLevel(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
