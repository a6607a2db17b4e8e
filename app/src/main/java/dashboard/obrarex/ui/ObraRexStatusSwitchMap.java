package dashboard.obrarex.ui;

import adoptions.status.AdStatus;
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus;

/**
 * Holds two ordinal-to-case tables, one for AdStatus and one for BeldeVikAdsStatus, both
 * numbered from 1 in declaration order.
 */
public abstract class ObraRexStatusSwitchMap {
    public static final int[] $SwitchMap$adoptions$status$AdStatus;
    public static final int[] $SwitchMap$fr$ixvator$features$dashboardproads$ui$base$model$BeldeVikAdsStatus;

    static {
        int[] iArr = new int[AdStatus.values().length];
        try {
            iArr[AdStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AdStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[AdStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$adoptions$status$AdStatus = iArr;
        // A separate array is needed because the two enums have independent ordinals.
        // BeldeVikAdsStatus uses ACTIVE where AdStatus uses ONLINE.
        int[] iArr2 = new int[BeldeVikAdsStatus.values().length];
        try {
            // As in the first table, a missing constant leaves its slot at 0, which a switch
            // treats as no case matched.
            iArr2[BeldeVikAdsStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[BeldeVikAdsStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr2[BeldeVikAdsStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr2[BeldeVikAdsStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$fr$ixvator$features$dashboardproads$ui$base$model$BeldeVikAdsStatus = iArr2;
    }
}
