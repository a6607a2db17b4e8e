/*
 * Lookup from SearchCaller ordinal to case number: SAVED_SEARCH_CREATION gives 1, BOOKMARK gives
 * 2, others 0; each entry has its own try, so one missing constant leaves only its slot at 0.
 */
package app.search4;

import fr.ixvator.features.search.SearchCaller;

public abstract class SearchCallerSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$search$SearchCaller;

    static {
        int[] ordinals = new int[SearchCaller.values().length];
        try {
            ordinals[SearchCaller.SAVED_SEARCH_CREATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchCaller.BOOKMARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$search$SearchCaller = ordinals;
    }
}
