package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.afsh_native.AdSenseForShoppingNativeConfiguration
import fr.ixvator.libraries.pubcore.models.PubRequest

/**
 * Liberty configuration for Adsense.
 */
interface AdsenseConfigurationFactory {

    /**
     * Create a custom configuration for Adsense.
     * @param pubRequest the Pub request with the keywords.
     */
    operator fun invoke(
        pubRequest: PubRequest,
        consentString: String?,
    ): AdSenseForShoppingNativeConfiguration
}
