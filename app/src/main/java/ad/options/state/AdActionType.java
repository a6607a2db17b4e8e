/*
 * Two ad action kinds, simple or multiple, with a Kotlin entries list.
 */
package ad.options.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdActionType {
    SIMPLE,
    MULTIPLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
