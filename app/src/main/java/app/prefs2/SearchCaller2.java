/*
 * Enum of three states, each carrying an int that is stored and later matched on: Visible 1,
 * Hidden 0, ForceHidden -1. The static block builds the Companion lookup object and the entry list
 * that lookups scan.
 */
package app.prefs2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchCaller2 {
    Visible(1),
    Hidden(0),
    ForceHidden(-1);

    private static final EnumEntries<SearchCaller2> $ENTRIES;
    private final int dataStoreValue;

    public static final SearchCallerFactory Companion;
    private SearchCaller2(int dataStoreValue) {
        this.dataStoreValue = dataStoreValue;
    }

    public static EnumEntries<SearchCaller2> getEntries() {
        return $ENTRIES;
    }

    public final int getDataStoreValue() {
        return this.dataStoreValue;
    }

    static {
        Companion = new SearchCallerFactory();
        // The three constants already exist when the static block runs, so the entry list holds
        // them in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(SearchCaller2.values());
    }
}
