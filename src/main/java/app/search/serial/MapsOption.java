/*
 * Single-value enum serialized under the name "maps"; $ENTRIES holds its entries list.
 */
package app.search.serial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum MapsOption {

    @SerialName("maps")
    MAPS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
