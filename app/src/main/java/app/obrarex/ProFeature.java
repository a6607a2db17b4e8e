/*
 * Enum with one constant, plus a Kotlin EnumEntries list.
 */
package app.obrarex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProFeature {
    CONTINUOUS_TOP_ADS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
