package adoptions.ui2;

import app.adview.layout.ListViewMode;

/**
 * Stable case numbers for a switch over ListViewMode; unknown layouts map to 0.
 */
public abstract class LayoutSwitchMap {
    public static final int[] $SwitchMap$listing$ListingLayout;

    // Maps each constant's ordinal to its case index; constants missing at runtime are skipped.
    static {
        int[] ordinals = new int[ListViewMode.values().length];
        try {
            ordinals[ListViewMode.LIST.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ListViewMode.MOSAIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ListViewMode.JOB.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$listing$ListingLayout = ordinals;
    }
}
