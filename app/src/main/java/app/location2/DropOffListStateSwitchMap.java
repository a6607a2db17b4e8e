/*
 * Builds a table from each DropOffPointsExtendedListState ordinal to a case number (SHOW_MORE 1,
 * SHOW_LESS 2, IDLE 3), so code can switch on a fixed int.
 */
package app.location2;

import fr.ixvator.features.dalbevia.models.DropOffPointsExtendedListState;

public abstract class DropOffListStateSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$dalbevia$models$DropOffPointsExtendedListState;

    static {
        int[] is = new int[DropOffPointsExtendedListState.values().length];
        // Each store is guarded: if a constant is absent at run time, NoSuchFieldError is caught
        // and that slot keeps its default 0.
        try {
            is[DropOffPointsExtendedListState.SHOW_MORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DropOffPointsExtendedListState.SHOW_LESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DropOffPointsExtendedListState.IDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$dalbevia$models$DropOffPointsExtendedListState = is;
    }
}
