/*
 * Four rating levels, each holding the lowercase string reported as its tracking value. The cached
 * entries list keeps declaration order: Low, Critical, Satisfying, Unknown.
 */
package tracking3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SatisfactionRating {
    Low("low"),
    Critical("critical"),
    Satisfying("satisfying"),
    Unknown("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String trackingValue;

    SatisfactionRating(String trackingValue) {
        this.trackingValue = trackingValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTrackingValue() {
        return this.trackingValue;
    }
}
