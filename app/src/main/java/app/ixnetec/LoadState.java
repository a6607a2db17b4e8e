/*
 * Three load stages, NOT_LOADED, LOADING and LOADED, with no failure state; entries keeps
 * declaration order.
 */
package app.ixnetec;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoadState {
    NOT_LOADED,
    LOADING,
    LOADED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private LoadState() {
    }
}
