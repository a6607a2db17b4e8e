package app.moderation2;

import app.jalnodor.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public enum ModerationReason {
    CONTAINS_TEXT,
    NOT_SAFE_FOR_WORK,
    RELIGION,
    ARMS,
    ALCOHOL,
    DRUGS,
    WEARING,
    DEATH_THREAT,
    POLITICAL,
    COSMETIC,
    CHILD_ABUSE,
    PROSTITUTION,
    ANIMAL_ABUSE,
    INVALID_FORMAT,
    OTHER;

    /**
     * Cached entry list built from values(), in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
}
