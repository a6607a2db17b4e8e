/*
 * Enum of search sections, each tied to a fixed string that getValue returns unchanged.
 */
package app.adview.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchSection {
    HOME_CATEGORY_STICKER("home_category_sticker"),
    SEARCH_FILTERS("search_filters"),
    /**
     * The stored string is what getValue returns, so OTHERS yields "autres" rather than its
     * constant name.
     */
    OTHERS("autres");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SearchSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
