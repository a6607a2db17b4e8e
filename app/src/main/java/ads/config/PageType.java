/*
 * Lists the app's page types, each tied to a string that both getValue and toString return. String
 * concatenation or logging therefore yields, for example, "ad_detail" for PAGE_AD_DETAIL rather
 * than the constant name. getEntries exposes the entries list built from values(), in declaration
 * order.
 */
package ads.config;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PageType {
    PAGE_UNKNOWN("unknown"),
    PAGE_HOME("homepage"),
    PAGE_AD_DETAIL("ad_detail"),
    PAGE_SEARCH("search"),
    PAGE_BROWSE("browse"),
    PAGE_SEARCH_MENU("search_menu"),
    PAGE_ZERO_RESULT_SEARCH("zero_result_search_page");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final PageTypeCompanion Companion = new PageTypeCompanion();
    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * Overridden so the text form matches getValue instead of the constant name.
     */
    @Override
    public final String toString() {
        return this.value;
    }

    PageType(String value) {
        this.value = value;
    }
}
