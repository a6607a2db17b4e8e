/*
 * Lookup from SearchCaller ordinal to case number: HOME gives 1, every other constant 0; if HOME
 * is missing at runtime, all entries stay 0.
 */
package app.search4;

import fr.ixvator.features.search.SearchCaller;

public abstract class HomeSearchCallerSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$search$SearchCaller;

    static {
        int[] ordinals = new int[SearchCaller.values().length];
        try {
            ordinals[SearchCaller.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$search$SearchCaller = ordinals;
    }
}
