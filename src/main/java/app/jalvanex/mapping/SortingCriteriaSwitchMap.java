/*
 * Lookup table from SortingCriteria ordinals to case numbers: Relevancy 1, AscendingDate 2,
 * DescendingDate 3, and 0 for any other constant. The array is sized from values(), so every
 * ordinal has a slot.
 */
package app.jalvanex.mapping;

import fr.ixvator.usecases.seltavik.SortingCriteria;

public abstract class SortingCriteriaSwitchMap {

    public static final int[] $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$SortingCriteria;

    static {
        int[] is = new int[SortingCriteria.values().length];
        // If the constant is missing at runtime, NoSuchFieldError is ignored and its slot stays 0.
        try {
            is[SortingCriteria.Relevancy.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortingCriteria.AscendingDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SortingCriteria.DescendingDate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$SortingCriteria = is;
    }
}
