/*
 * Fills, once when the class loads, an array indexed by PackageSizeUiModel ordinal whose slots
 * hold fixed case numbers: SMALL gives 1, MEDIUM 2, LARGE 3.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;

// Ordinal lookup table used by switches over PackageSizeUiModel.
public abstract class PackageSizeUiModelMapping {
    public static final int[] $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel;

    static {
        int[] mapping = new int[PackageSizeUiModel.values().length];
        try {
            // Each store sits in its own try, so a constant absent at run time leaves its slot at
            // 0 instead of failing class setup.
            mapping[PackageSizeUiModel.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PackageSizeUiModel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PackageSizeUiModel.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel = mapping;
    }
}
