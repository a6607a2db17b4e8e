/*
 * Contract for building a Facebook-mediation custom-rendering configuration from a request and a
 * caller-chosen page type, with optional extra targeting entries.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import fr.ixvator.libraries.pubcore.models.PubRequest

interface DfpCrConfigurationFactory {
    operator fun invoke(
        pubRequest: PubRequest,
        pageType: LibertyPageType,
        customTargetingMap: Map<String, String> = emptyMap(),
        consentString: String?
    ): DfpCrFacebookMediationConfiguration
}
