/*
 * Maps each PackageSizeUiModel ordinal to a fixed case number, SMALL 1, MEDIUM 2 and LARGE 3, so
 * switches stay stable if the constants are reordered. Unfilled slots stay 0.
 */
package app.deposit;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;

// Ordinal lookup table for switches over PackageSizeUiModel.
public abstract class PackageSizeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel;

    static {
        int[] is = new int[PackageSizeUiModel.values().length];
        // Each lookup is guarded separately, so a constant missing at runtime leaves only its own
        // slot at 0 and the others are still filled.
        try {
            is[PackageSizeUiModel.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PackageSizeUiModel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PackageSizeUiModel.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel = is;
    }
}
