/*
 * Kinds of search region, each carrying a fixed short string that getPrefix returns. Lookups
 * elsewhere can go through getEntries or through the ordinal-based switch table.
 */
package app.deeplink2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchRegionType {
    REGION("rp"),
    SUBREGION("dp"),
    CITY("cp");

    public static final SearchRegionTypeCompanion Companion = new SearchRegionTypeCompanion();
    /**
     * Built once from values(), so it lists REGION, SUBREGION and CITY in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String prefix;

    SearchRegionType(String prefix) {
        this.prefix = prefix;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public static final class SearchRegionTypeCompanion {
    }
}
