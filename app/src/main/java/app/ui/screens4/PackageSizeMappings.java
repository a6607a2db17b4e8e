/*
 * Builds, once when the class loads, a table from each PackageSizeUiModel ordinal to a case
 * number: SMALL gets 1, MEDIUM 2, LARGE 3 and any other constant 0.
 */
package app.ui.screens4;

import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageSizeUiModel;

// Ordinal-to-case table used by switches over PackageSizeUiModel.
public abstract class PackageSizeMappings {
    public static final int[] $SwitchMap$fr$ixvator$features$obvenex$ui$pages$shipping$entities$PackageSizeUiModel;

    static {
        int[] is = new int[PackageSizeUiModel.values().length];
        // If a constant is absent at run time, its lookup throws NoSuchFieldError, which is caught
        // so that slot keeps 0.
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
