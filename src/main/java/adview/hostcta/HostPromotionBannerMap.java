/*
 * Lookup table from HostPromotionBanner ordinals to switch case numbers. INSURANCE maps to 1,
 * PREMIUM to 2 and UNKNOWN to 3, and any other constant keeps the default 0.
 */
package adview.hostcta;

import fr.ixvator.config.entity.HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner;

public abstract class HostPromotionBannerMap {
    public static final int[] $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

    static {
        int[] is = new int[HostPromotionBanner.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            is[HostPromotionBanner.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HostPromotionBanner.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HostPromotionBanner.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner = is;
    }
}
