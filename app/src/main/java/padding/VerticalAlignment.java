/*
 * Lists three vertical alignment positions and builds a Kotlin EnumEntries list of them at class
 * load.
 */
package padding;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VerticalAlignment {

    Top,
    Center,
    Bottom;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    VerticalAlignment() {
    }
}
