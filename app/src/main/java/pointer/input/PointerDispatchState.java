/*
 * Names three pointer-dispatch states, one of them Unknown, and keeps ENTRIES as Kotlin
 * EnumEntries built from values().
 */
package pointer.input;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PointerDispatchState {
    Unknown,

    Dispatching,

    NotDispatching;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    PointerDispatchState() {
    }
}
