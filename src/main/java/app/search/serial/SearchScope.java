/*
 * Search scope serialized as "all" or "subject"; $ENTRIES holds both constants as an entries list.
 */
package app.search.serial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum SearchScope {

    @SerialName("all")
    ALL,

    @SerialName("subject")
    SUBJECT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
