package app.holidays.host;

import fr.ixvator.config.entity.HolidaysRemoteConfigs;

/**
 * Maps each banner's ordinal to a case number: INSURANCE is 1, PREMIUM is 2 and UNKNOWN is 3. Any
 * constant absent at run time keeps 0 and ends up in the mapper's throwing default branch.
 */
public abstract class HostPromotionBannerSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

    static {
        int[] iArr = new int[HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner.values().length];
        try {
            iArr[HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner.INSURANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$fr$ixvator$config$entity$HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner = iArr;
    }
}
