/*
 * Declares the factory that builds a LocalPageConfigurationContext from an ad type, two page
 * positions, sponsored configurations and an events listener. Both position defaults are computed
 * from pubType in the interface itself, and Kotlin overrides cannot redeclare defaults. So every
 * implementation receives these values when callers omit them, and pubType's main role is choosing
 * them.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.ads_configuration.LocalPageConfigurationContext
import com.belrevex.commercialsdk.plugin.base.BaseSponsoredConfiguration
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.pubcore.models.PubType

interface LocalPageConfigurationContextFactory {

    /** When omitted, `position` and `positionInPage` default to the VIP page advertising position of the
     * given `pubType`, or 0 for types without such a position.**/
    operator fun invoke(
        pubType: PubType,
        position: Int = when (pubType) {
            PubType.INTERSTITIAL -> VipPageAdvertisingPosition.INTERSTITIAL.position
            PubType.BANNER_AD_VIEW -> VipPageAdvertisingPosition.BANNER.position
            PubType.VIDEO_LISTING -> VipPageAdvertisingPosition.VIDEO_LISTING.position
            PubType.BUTTON_TEXT -> VipPageAdvertisingPosition.TEXT_BUTTON.position
            // These types have no VIP page position and fall back to 0. The when has no else
            // branch, so adding a PubType without a branch here stops compilation.
            PubType.HOME_TOP_CATEGORY, PubType.NATIVE, PubType.SELF_PROMOTION -> 0
        },
        positionInPage: Int = when (pubType) {
            // Same mapping as position, so by default both values match. For example, a banner
            // gets BANNER.position twice; pass positionInPage explicitly to make them differ.
            PubType.INTERSTITIAL -> VipPageAdvertisingPosition.INTERSTITIAL.position
            PubType.BANNER_AD_VIEW -> VipPageAdvertisingPosition.BANNER.position
            PubType.VIDEO_LISTING -> VipPageAdvertisingPosition.VIDEO_LISTING.position
            PubType.BUTTON_TEXT -> VipPageAdvertisingPosition.TEXT_BUTTON.position
            PubType.HOME_TOP_CATEGORY, PubType.NATIVE, PubType.SELF_PROMOTION -> 0
        },
        baseSponsoredConfigurationList: List<BaseSponsoredConfiguration>,
        isSrp: Boolean = false,
        sponsoredAdViewEventsListener: SponsoredAdViewEventsListener,
        requestAdOnCreation: Boolean = true,
    ): LocalPageConfigurationContext
}
