/*
 * Two identifier kinds, UUID and GROUP, with cached Kotlin enum entries.
 */
package app.serialization6;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum IdKind {
    UUID, GROUP;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
