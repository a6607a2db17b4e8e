/*
 * Four positions in fixed order; entries holds them as declared, START first and START_END last.
 */
package app.position;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Position {

    START,
    MIDDLE,
    END,
    START_END;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
