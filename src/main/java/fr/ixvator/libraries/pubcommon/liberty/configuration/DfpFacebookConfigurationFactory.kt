package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.ads_configuration.SponsoredAdAttributionPageType
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import fr.ixvator.libraries.pubcore.models.PubRequest

/**
 * This file include the different configuration that needs to be provided to the liberty library
 * in order to define the way we request the ads.
 */
interface DfpFacebookConfigurationFactory {
    /**
     * Builds the mediation configuration for one request; the layouts and consent string may be
     * null, and the consent string is only passed on for logging.
     */
    operator fun invoke(
        pubRequest: PubRequest,
        pageType: SponsoredAdAttributionPageType,
        @LayoutRes placeholderLayout: Int?,
        @LayoutRes layout: Int?,
        consentString: String?
    ): DfpCrFacebookMediationConfiguration
}
