package app.featureflags;

import fr.ixvator.config.entity.HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

/**
 * Returns the serializer cached in the banner class, loading it lazily on first use.
 */
public final class HostPromotionBannerCompanion {
    public final fg0.c_2 serializer() {
        return (fg0.c_2) HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.$cachedSerializer$delegate.getValue();
    }
}
