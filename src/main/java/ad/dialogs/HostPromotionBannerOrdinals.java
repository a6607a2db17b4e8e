/*
 * Fills a table indexed by HostPromotionBanner ordinal with the case numbers INSURANCE 1, PREMIUM
 * 2 and UNKNOWN 3. Any other constant keeps 0.
 */
package ad.dialogs;

import fr.ixvator.config.entity.HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

// Ordinal lookup table for switches over HostPromotionBanner.
public abstract class HostPromotionBannerOrdinals {
    public static final int[] $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

    static {
        // Sized from values(), so every ordinal present at runtime has a slot. The table is built
        // once, when the class initializes.
        int[] is = new int[HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.values().length];
        // A NoSuchFieldError for an absent constant is swallowed, so initialization continues with
        // the remaining entries.
        try {
            is[HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner = is;
    }
}
