package app.contentcapture;

import enums.EnumEntries;
import app.jalnodor.EnumEntriesFactory;

public enum ViewEvent {
    VIEW_APPEAR,
    VIEW_DISAPPEAR;

    /**
     * The entries list is built once, in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesFactory.entriesOf(values());
}
