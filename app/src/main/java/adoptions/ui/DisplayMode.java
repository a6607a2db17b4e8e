/*
 * Two display modes, SINGLE and LIST, with an entries list built from values().
 */
package adoptions.ui;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DisplayMode {
    SINGLE,
    LIST;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private DisplayMode() {
    }
}
