package app.ui.layout;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum WidgetSize {
    Start,
    End;

    /**
     * Cached entry list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
