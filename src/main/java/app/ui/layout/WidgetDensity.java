package app.ui.layout;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum WidgetDensity {
    Medium,
    Large;

    /**
     * Cached entry list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
