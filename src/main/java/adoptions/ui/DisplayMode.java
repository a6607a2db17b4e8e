package adoptions.ui;

import app.jalnodor.EnumEntriesFactory;
import enums.EnumEntries;

/**
 * Two display modes; ENTRIES lists them in declaration order.
 */
public enum DisplayMode {
    SINGLE,
    LIST;

    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());

    private DisplayMode() {
    }
}
