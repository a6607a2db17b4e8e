package app.featureflags

import fr.ixvator.config.entity.HolidaysRemoteConfigs.HolidaysHostPromotionBannersToDisplay.HostPromotionBanner
import kotlinx.serialization.builtins.ListSerializer

/** 
 * Feature flag holding the host promotion banners to display.
 *
 * Values that are not recognized as one of [HostPromotionBanner] are decoded as [HostPromotionBanner.UNKNOWN].
 */
data object HolidaysHostPromotionBannersToDisplay : ValueFeatureFlag<List<HostPromotionBanner>>(
    key = "holidays_host_promotion_banners_to_display",
    default = emptyList(),
    valueSerializer = ListSerializer(HostPromotionBannerWithDefaultSerializer),
)
