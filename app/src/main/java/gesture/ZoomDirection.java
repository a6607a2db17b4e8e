/*
 * Two zoom directions, each carrying a fixed string value that getValue returns; entries keeps the
 * constants as a Kotlin EnumEntries list.
 */
package gesture;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ZoomDirection {
    In("zoom_in"),
    Out("zoom_out");

    private static final EnumEntries<ZoomDirection> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ZoomDirection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
