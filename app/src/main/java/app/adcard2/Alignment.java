/*
 * Two alignments, Left and Top, ordinals 0 and 1.
 */
package app.adcard2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Alignment {
    Left,
    Top;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
