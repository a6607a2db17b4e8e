/*
 * Four satisfaction levels, each carrying the lowercase string getTrackingValue returns;
 * getEntries lists them in declaration order, Low first and Unknown last.
 */
package app.tracking8;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SatisfactionLevel {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown");

    private static final EnumEntries<SatisfactionLevel> $ENTRIES = EnumEntriesKt.enumEntries(SatisfactionLevel.values());
    /**
     * Set once per constant, e.g. Critical carries "critical".
     */
    private final String trackingValue;

    SatisfactionLevel(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public static EnumEntries<SatisfactionLevel> getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
