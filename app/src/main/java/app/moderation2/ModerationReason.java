/*
 * Defines a fixed set of moderation reason constants; their ordinals and the cached entries list
 * follow declaration order, so reordering them shifts every later ordinal.
 */
package app.moderation2;

import kotlin.enums.EnumEntriesKt;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
