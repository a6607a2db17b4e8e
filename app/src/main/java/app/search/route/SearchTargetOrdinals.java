/*
 * Fills a table once, when the class loads, from each SearchTarget ordinal to a fixed case number:
 * FILTERS maps to 1 and so on through BUNDLE_CREATION at 5. Switches branch on these numbers
 * whatever the ordinals happen to be.
 */
package app.search.route;

import fr.ixvator.features.search.SearchTarget;

// Lookup table used by switches over SearchTarget.
public abstract class SearchTargetOrdinals {
    public static final int[] $SwitchMap$fr$ixvator$features$search$SearchTarget;

    static {
        // Sized from the running enum, so unlisted constants keep 0. A listed constant that is
        // missing throws NoSuchFieldError, which is swallowed so the other slots still fill.
        int[] ordinals = new int[SearchTarget.values().length];
        try {
            ordinals[SearchTarget.FILTERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTarget.KEYWORDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTarget.SAVED_SEARCH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTarget.SELLER_FILTERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchTarget.BUNDLE_CREATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$search$SearchTarget = ordinals;
    }
}
