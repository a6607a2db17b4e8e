/*
 * Two notice kinds, INFORMATION at ordinal 0 and LEGAL at ordinal 1.
 */
package app.state5;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NoticeKind {
    INFORMATION,
    LEGAL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
