/*
 * Lists screen orientations, each carrying the lowercase string that getValue returns; UNKNOWN
 * carries "unknown".
 */
package ads.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Orientation {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    UNKNOWN("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public final String getValue() {
        return this.value;
    }

    Orientation(String value) {
        this.value = value;
    }
}
