/*
 * Maps each ListingSize ordinal to a switch case number: Small to 1, Medium to 2, Large to 3, and
 * any other constant to 0.
 */
package velvelix.ui;

import app.ads.grid.ListingSize;

public abstract class SizeClassSwitchMap {
    public static final int[] $SwitchMap$app$ads$grid$ListingSize;

    static {
        int[] mapping = new int[ListingSize.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at run time
        // leaves its slot at 0 while the others still fill.
        try {
            mapping[ListingSize.Small.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ListingSize.Medium.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ListingSize.Large.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$ads$grid$ListingSize = mapping;
    }
}
