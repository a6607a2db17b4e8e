/*
 * Lookup table from FeatureType ordinal to a small case number, 1 through 6, for switch statements
 * over that enum. Constants not listed keep 0.
 */
package app.ui2;

import featuretypes.FeatureType;

public abstract class FeatureTypeMap {
    // Maps FeatureType ordinals to switch case indexes.
    public static final int[] $SwitchMap$featuretypes$FeatureType;

    static {
        int[] is = new int[FeatureType.values().length];
        // Each store sits in its own try so a constant missing from the loaded enum leaves its
        // slot 0 instead of failing class setup.
        try {
            is[FeatureType.AWARENESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureType.INVITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureType.BUYER_WARRANTY_LANDING_MAXIMUM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureType.BUYER_WARRANTY_LANDING_OPTIMUM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureType.SELLER_PAYOUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FeatureType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$featuretypes$FeatureType = is;
    }
}
