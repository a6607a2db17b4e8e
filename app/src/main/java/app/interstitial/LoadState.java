/*
 * Four load stages, NOT_LOADED, LOADING, LOAD_SUCCESS and LOAD_FAILURE; entries is filled in the
 * static block in declaration order.
 */
package app.interstitial;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOAD_SUCCESS,
    LOAD_FAILURE;

    private static final EnumEntries entries;

    static {
        LoadState[] loadStateArrValues = values();
        entries = EnumEntriesKt.enumEntries(loadStateArrValues);
    }

    private LoadState() {
    }
}
