/*
 * Builds two ordinal-indexed tables at class load giving SelectionMode and BeldeVikAdsStatus
 * constants 1-based case numbers; slots stay 0 for unlisted constants or ones that raise
 * NoSuchFieldError.
 */
package ads.tracking;

import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;

import adoptions.status.SelectionMode;

public abstract class ObraRexStatusSwitchMap {
    public static final int[] $SwitchMap$kx$SelectionMode;
    public static final int[] $SwitchMap$fr$ixvator$features$dashboardproads$ui$base$model$BeldeVikAdsStatus;

    static {
        // MULTIPLE_SELECTION is listed first, so it gets 1 and SINGLE_SELECTION gets 2; the table
        // is stored in the field named $SwitchMap$kx$SelectionMode.
        int[] selectionModeMap = new int[SelectionMode.values().length];
        try {
            selectionModeMap[SelectionMode.MULTIPLE_SELECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            selectionModeMap[SelectionMode.SINGLE_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kx$SelectionMode = selectionModeMap;
        // ACTIVE 1, EXPIRED 2, PAUSED 3, SUSPENDED 4, numbered by listing order here rather than
        // by ordinal.
        int[] statusMap = new int[BeldeVikAdsStatus.values().length];
        try {
            statusMap[BeldeVikAdsStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BeldeVikAdsStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BeldeVikAdsStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BeldeVikAdsStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$dashboardproads$ui$base$model$BeldeVikAdsStatus = statusMap;
    }
}
