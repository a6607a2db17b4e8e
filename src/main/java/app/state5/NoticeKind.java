package app.state5;

import app.jalnodor.EnumEntriesFactory;

import enums.EnumEntries;

public enum NoticeKind {
    INFORMATION,
    LEGAL;

    /**
     * The entries list is built once from values(), so it follows declaration order: INFORMATION,
     * then LEGAL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());
}
