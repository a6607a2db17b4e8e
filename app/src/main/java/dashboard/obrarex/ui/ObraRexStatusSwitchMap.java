/*
 * Builds two tables that turn an enum constant into a fixed case number, one keyed by AdStatus
 * ordinal and one by BeldeVikAdsStatus ordinal, both filled once during class initialisation. In
 * each table the four listed constants get 1 through 4 and every unlisted ordinal keeps 0. Code
 * matching on either enum can therefore use the same case numbers: ONLINE and ACTIVE both give 1,
 * and SUSPENDED gives 4 in both.
 */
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
        // Sized from values().length so every ordinal of the enum indexes inside the array, even
        // constants that get no case.
        int[] adStatusCases = new int[AdStatus.values().length];
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its slot at
        // 0 instead of failing class initialisation.
        try {
            adStatusCases[AdStatus.ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            adStatusCases[AdStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            adStatusCases[AdStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            adStatusCases[AdStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$adoptions$status$AdStatus = adStatusCases;
        // A separate array is needed because the two enums have independent ordinals.
        // BeldeVikAdsStatus uses ACTIVE where AdStatus uses ONLINE.
        int[] beldeVikAdsStatusCases = new int[BeldeVikAdsStatus.values().length];
        try {
            beldeVikAdsStatusCases[BeldeVikAdsStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            beldeVikAdsStatusCases[BeldeVikAdsStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            beldeVikAdsStatusCases[BeldeVikAdsStatus.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            beldeVikAdsStatusCases[BeldeVikAdsStatus.SUSPENDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$fr$ixvator$features$dashboardproads$ui$base$model$BeldeVikAdsStatus = beldeVikAdsStatusCases;
    }
}
