/*
 * Two-constant enum that also builds a Kotlin entries list from values() once, when the class
 * loads.
 */
package app.ads.slot;

import kotlin.enums.EnumEntriesKt;

public enum InitState {
    UNINITIALIZED,
    INITIALIZED;

    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private InitState() {
    }
}
