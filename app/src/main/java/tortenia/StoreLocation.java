/*
 * Two-constant enum, INTERNAL and EXTERNAL, with a cached Kotlin entries list.
 */
package tortenia;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum StoreLocation {
    INTERNAL,
    EXTERNAL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
