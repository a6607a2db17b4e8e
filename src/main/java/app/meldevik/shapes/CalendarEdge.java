package app.meldevik.shapes;

import app.jalnodor.EnumEntriesFactory;
import app.enums.EnumEntrySet;

/**
 * The edges of the calendar grid a cell can touch: first and last row, first and last column.
 */
public enum CalendarEdge {
    FIRST_ROW,
    LAST_ROW,
    FIRST_COLUMN,
    LAST_COLUMN;

    private static final EnumEntrySet entries = EnumEntriesFactory.entriesOf(values());
}
