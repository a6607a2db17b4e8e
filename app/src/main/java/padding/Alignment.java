/*
 * Three alignments, Start, Center, End, with a private entries list built at class load.
 */
package padding;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Alignment {

    Start,
    Center,
    End;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    Alignment() {
    }
}
