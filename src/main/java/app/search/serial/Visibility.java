/*
 * Visibility filter serialized as "private", "pro" or "all"; $ENTRIES holds the three constants as
 * an entries list.
 */
package app.search.serial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum Visibility {

    @SerialName("private")
    PRIVATE,

    @SerialName("pro")
    PRO,

    @SerialName("all")
    ALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
