package adoptions.ui2;

import listing.ListingLayout;

/**
 * Stable case numbers for a switch over ListingLayout; unknown layouts map to 0.
 */
public abstract class LayoutSwitchMap {
    public static final int[] $SwitchMap$listing$ListingLayout;

    // Maps each constant's ordinal to its case index; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[ListingLayout.values().length];
        try {
            ordinals[ListingLayout.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ListingLayout.MOSAIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ListingLayout.JOB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$listing$ListingLayout = ordinals;
    }
}
