/*
 * Defines three pass constants in declaration order, with ENTRIES holding values() as Kotlin
 * EnumEntries.
 */
package pointer.input;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PointerEventPass {
    Initial,
    Main,
    Final;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    PointerEventPass() {
    }
}
