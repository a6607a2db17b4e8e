/*
 * Builds the mediation configuration for one ad request from a PubRequest. Targeting values are
 * derived through PublisherAdRequestFactory and merged into one full custom targeting value. That
 * value is then copied onto a fresh configuration together with the layouts, page type and unit
 * id. Each call creates a new configuration, so nothing carries over between requests except the
 * two injected collaborators. The request is logged with the consent string as the last step
 * before returning.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.annotation.LayoutRes
import com.belrevex.commercialsdk.ads_configuration.SponsoredAdAttributionPageType
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import fr.ixvator.common.android.utils.toBundle
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.logPubRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import javax.inject.Inject

class DfpFacebookConfigurationFactoryImpl @Inject constructor(
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val buildType: BuildType
) : DfpFacebookConfigurationFactory {

    override fun invoke(
        pubRequest: PubRequest,
        pageType: SponsoredAdAttributionPageType,
        @LayoutRes placeholderLayout: Int?,
        @LayoutRes layout: Int?,
        consentString: String?
    ): DfpCrFacebookMediationConfiguration {
        val configuration = DfpCrFacebookMediationConfiguration()

        val contentUrl = publisherAdRequestFactory.getContentUrl(pubRequest)
        val customTargetingUserGeolocation = publisherAdRequestFactory.getCustomTargetingUserGeolocation(pubRequest)
        // When keyValues is null, keywords and customTargeting are null rather than empty lists;
        // otherwise each key-value pair yields one entry.
        val keywords = pubRequest.keyValues?.map { (k, v) -> publisherAdRequestFactory.getKeywords(k, v) }
        val customTargeting = pubRequest.keyValues?.map { (k, v) -> publisherAdRequestFactory.getCustomTargeting(k, v) }
        val customPublisherProvidedId = publisherAdRequestFactory.getCustomPublisherProvidedId(pubRequest)
        val fullCustomTargeting = pubRequest.getFullCustomTargeting(keywords, customTargetingUserGeolocation, customTargeting, customPublisherProvidedId)

        // The bundle is filled from the merged targeting only while the remote flag is off; when
        // it is on, the targeting reaches the configuration only through customTargeting.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubLibertyOnlyUseCustomTargeting)) {
            configuration.bundle = fullCustomTargeting?.toBundle()
        }

        // Debug mode follows the injected build type, so only Debug builds turn it on.
        configuration.debugMode = buildType == BuildType.Debug
        configuration.customTargeting = fullCustomTargeting
        configuration.placeholderResource = placeholderLayout
        configuration.contentUrl = contentUrl
        configuration.adUnitId = pubRequest.unitId
        // Caching is switched off on every configuration this factory returns.
        configuration.setCacheOn(false)
        configuration.publisherProvidedId = customPublisherProvidedId
        configuration.testDeviceIds = null
        configuration.pageType = pageType
        configuration.typeTrackerKey = null
        configuration.listItemTemplateResource = layout
        pubRequest.logPubRequest(consentString)
        return configuration
    }
}
