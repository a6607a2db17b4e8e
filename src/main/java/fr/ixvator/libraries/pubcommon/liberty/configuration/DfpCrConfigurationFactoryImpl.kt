/*
 * Builds a DfpCrFacebookMediationConfiguration from the same inputs as
 * DfpConfigurationFactoryImpl. These are the content URL, the geolocation targeting, per-pair
 * keywords and targeting, and the publisher-provided id, plus the caller's extra targeting map,
 * all merged into one targeting value. Unlike that factory, the page type comes from the caller,
 * caching is off, no ad sizes or query are set, and the request is logged before the configuration
 * is returned.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.dfp_custom_rendering_facebook_mediation.DfpCrFacebookMediationConfiguration
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.logPubRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import javax.inject.Inject

class DfpCrConfigurationFactoryImpl @Inject constructor(
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val buildType: BuildType
) : DfpCrConfigurationFactory {

    override fun invoke(
        pubRequest: PubRequest,
        pageType: LibertyPageType,
        customTargetingMap: Map<String, String>,
        consentString: String?
    ): DfpCrFacebookMediationConfiguration {
        val contentUrl = publisherAdRequestFactory.getContentUrl(pubRequest)
        val customTargetingUserSegment = publisherAdRequestFactory.getCustomTargetingUserGeolocation(pubRequest)
        val keywords = pubRequest.keyValues?.map { (key, value) -> publisherAdRequestFactory.getKeywords(key, value) }
        val customTargeting = pubRequest.keyValues?.map { (key, value) -> publisherAdRequestFactory.getCustomTargeting(key, value) }
        val customPublisherProvidedId = getCustomPublisherProvidedId(publisherAdRequestFactory, pubRequest)

        // customTargetingMap is passed as a fifth argument and is the only input that this path
        // adds to the merged targeting.
        val fullCustomTargeting = getFullCustomTargeting(
            keywords,
            customTargetingUserSegment,
            customTargeting,
            customPublisherProvidedId,
            customTargetingMap
        )

        return DfpCrFacebookMediationConfiguration().apply {
            debugMode = buildType == BuildType.Debug
            // If categoryParentId is set, it is used even when categoryId is also present; when
            // both are null, the All id is used.
            l1CategoryId = pubRequest.categoryParentId ?: pubRequest.categoryId ?: CategoryId.All.toString()
            this.customTargeting = fullCustomTargeting
            this.contentUrl = contentUrl
            adUnitId = pubRequest.unitId
            // cacheOn, testDeviceIds and typeTrackerKey are fixed here, so no caller can change
            // them.
            cacheOn = false
            this.publisherProvidedId = customPublisherProvidedId
            testDeviceIds = null
            this.pageType = pageType
            typeTrackerKey = null
            // Because logPubRequest runs inside apply, it is called once per invoke, before the
            // configuration is returned.
            logPubRequest(pubRequest, consentString)
        }
    }
}
