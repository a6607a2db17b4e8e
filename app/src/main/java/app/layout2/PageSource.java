/*
 * Page origins, each carrying the lowercase string that getValue returns, such as "search" for
 * SEARCH. values() is also wrapped in a private EnumEntries list.
 */
package app.layout2;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PageSource {
    HOME_PAGE("home_page"),
    SEARCH("search"),
    OTHER("other");
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PageSource(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
