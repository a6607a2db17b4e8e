/*
 * Sort criteria serialized as "time", "price", "proximity" and "relevance"; DISTANCE is written as
 * "proximity", so its constant name never appears in the serialized form.
 */
package app.search.serial;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlinx.serialization.SerialName;

public enum SortCriterion {

    @SerialName("time")
    TIME,

    @SerialName("price")
    PRICE,

    @SerialName("proximity")
    DISTANCE,

    @SerialName("relevance")
    RELEVANCE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
