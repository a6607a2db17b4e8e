/*
 * Four levels, each holding the lowercase of its name, returned by getTrackingValue; Critical, for
 * example, gives "critical".
 */
package app.section;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SatisfactionLevel {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String trackingValue;

    SatisfactionLevel(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    /**
     * Exposes the constants in declaration order, Low first and Unknown last, as a read-only list.
     */
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
