/*
 * Builds a DfpConfiguration for one ad request. The injected PublisherAdRequestFactory supplies
 * the content URL, the geolocation targeting, and keywords and targeting for each key/value pair.
 * These are merged with the publisher-provided id into one custom targeting value, which is set on
 * a new configuration along with fields copied from the request. The debug flag comes from the
 * injected BuildType, and the request is logged with its consent string before the configuration
 * is returned.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.ads_configuration.LibertyPageType
import com.belrevex.commercialsdk.dfp.DfpConfiguration
import com.google.android.gms.ads.AdSize
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.logPubRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import javax.inject.Inject

class DfpConfigurationFactoryImpl @Inject constructor(
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val buildType: BuildType
) : DfpConfigurationFactory {

    /**
     * with() makes the new configuration the receiver, so the unqualified assignments below set
     * its properties, and the final this becomes the return value.
     */
    override fun invoke(pubRequest: PubRequest, consentString: String?): DfpConfiguration = with(DfpConfiguration()) {
        val contentUrl = publisherAdRequestFactory.getContentUrl(pubRequest)
        val customTargetingUserSegment = publisherAdRequestFactory.getCustomTargetingUserGeolocation(pubRequest)
        // Keywords and targeting each map every key/value pair in order; a null keyValues leaves
        // both lists null, not empty.
        val keywords = pubRequest.keyValues?.map { (key, value) -> publisherAdRequestFactory.getKeywords(key, value) }
        val customTargeting = pubRequest.keyValues?.map { (key, value) -> publisherAdRequestFactory.getCustomTargeting(key, value) }
        val customPublisherProvidedId = getCustomPublisherProvidedId(publisherAdRequestFactory, pubRequest)

        val fullCustomTargeting = getFullCustomTargeting(
            keywords,
            customTargetingUserSegment,
            customTargeting,
            customPublisherProvidedId
        )

        // Takes the first value of the first "search" key; no search key or an empty value list
        // leaves query null.
        val query = pubRequest.keyValues?.firstOrNull { it.first == "search" }?.second?.firstOrNull()

        debugMode = buildType == BuildType.Debug
        // The parent category wins over the request's own category; when both are null, the All
        // category id is used as a string.
        l1CategoryId = pubRequest.categoryParentId ?: pubRequest.categoryId ?: CategoryId.All.toString()
        this.customTargeting = fullCustomTargeting
        this.contentUrl = contentUrl
        adUnitId = pubRequest.unitId
        deviceType = if (pubRequest.isTablet) DfpConfiguration.DeviceType.TABLET else DfpConfiguration.DeviceType.PHONE
        this.query = query
        tabletAdSize = arrayOf(AdSize.BANNER)
        this.adSize = arrayOf(AdSize.BANNER)
        this.publisherProvidedId = customPublisherProvidedId
        pageType = LibertyPageType.PAGE_AD_DETAIL
        // Logging runs on every call, after all fields are set.
        logPubRequest(pubRequest, consentString)
        this
    }
}
