/*
 * Fills an int array at class load, indexed by ProductType ordinal: LISTING maps to 1, BOOSTER
 * maps to 2, and every other constant keeps 0.
 */
package app.listing2;

import app.products.ProductType;

/** Ordinal lookup table for switches over {@link ProductType}. */
public abstract class ListingTypeMap {
    public static final int[] $SwitchMap$app$products$ProductType;

    static {
        int[] ordinals = new int[ProductType.values().length];
        // A NoSuchFieldError from a constant missing at run time is swallowed, leaving its slot at
        // 0.
        try {
            ordinals[ProductType.LISTING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductType.BOOSTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$products$ProductType = ordinals;
    }
}
