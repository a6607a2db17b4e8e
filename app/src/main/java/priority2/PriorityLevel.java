/*
 * Three levels, Low to High, with ordinals 0 to 2 and an entries list built once from values().
 */
package priority2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PriorityLevel {
    Low,
    Medium,
    High;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    PriorityLevel() {
    }
}
