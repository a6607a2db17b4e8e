/*
 * Builds two ordinal-indexed tables when the class initializes. PackageSizeUiModel maps SMALL,
 * MEDIUM and LARGE to 1, 2 and 3, while PackageSize numbers them in reverse: LARGE 1, MEDIUM 2,
 * SMALL 3.
 */
package app.deposit;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;

import shipping.PackageSize;

// Ordinal lookup tables for switches over PackageSizeUiModel and PackageSize.
public abstract class PackageSizeBrinoLin {
    public static final int[] $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel;
    public static final int[] $SwitchMap$shipping$PackageSize;

    static {
        // Same contents as the PackageSizeUiModel table in PackageSizeSwitchMap, but held in a
        // separate array.
        int[] is = new int[PackageSizeUiModel.values().length];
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
        // Case numbers follow the order listed here, not the enum's declaration order, so
        // PackageSize.SMALL maps to 3 whatever its ordinal is.
        int[] is1 = new int[PackageSize.values().length];
        // A constant absent at runtime leaves its slot at 0 instead of failing class
        // initialization.
        try {
            is1[PackageSize.LARGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PackageSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[PackageSize.SMALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$shipping$PackageSize = is1;
    }
}
