/*
 * Returns the KSerializer held by HostPromotionBanner's $cachedSerializer$delegate, read through
 * getValue() and cast on every call.
 */
package app.featureflags;

import fr.ixvator.config.entity.HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner;

public final class HostPromotionBannerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) HolidaysRemoteConfigs$HolidaysHostPromotionBannersToDisplay$HostPromotionBanner.$cachedSerializer$delegate.getValue();
    }
}
