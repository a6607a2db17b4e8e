/*
 * Sort direction serialized as "asc" or "desc"; $ENTRIES holds both constants as an entries list.
 */
package app.search.serial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum SortOrder2 {

    @SerialName("asc")
    ASCENDANT,

    @SerialName("desc")
    DESCENDANT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
