package analytics.event;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum ActionKind {
    ACTION,
    EXIT,
    NAVIGATION;

    /**
     * Fixed at class load, in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesFactory.entriesOf(values());

    ActionKind() {
    }
}
