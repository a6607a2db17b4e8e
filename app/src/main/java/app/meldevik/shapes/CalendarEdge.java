/*
 * Names the four outer edges of a grid (first and last row and column) and keeps a Kotlin entries
 * list of them.
 */
package app.meldevik.shapes;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum CalendarEdge {
    FIRST_ROW,
    LAST_ROW,
    FIRST_COLUMN,
    LAST_COLUMN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
