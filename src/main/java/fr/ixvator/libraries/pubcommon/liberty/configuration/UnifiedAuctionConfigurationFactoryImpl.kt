/*
 * Turns a request into a unified auction configuration. It gathers the content URL, geolocation,
 * key-value keywords and targeting, and a publisher-provided id from PublisherAdRequestFactory,
 * then merges them with the caller's custom targeting. Test and debug switches are then set from
 * feature flags and the build type. Prebid targeting combines the configured domain with the app's
 * store URL, and one remote config value controls OMID partner targeting. Each call builds a new
 * configuration, logs the request with its consent string and returns it.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import android.content.Context

import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidTargeting

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.android.extensions.playStoreUrl
import fr.ixvator.config.entity.PubFeatureFlags
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.liberty.getL1CategoryId
import fr.ixvator.libraries.pubcommon.liberty.getLibertyPageType
import fr.ixvator.libraries.pubcommon.logPubRequest
import fr.ixvator.libraries.pubcore.models.PubRequest

import javax.inject.Inject

public class UnifiedAuctionConfigurationFactoryImpl @Inject constructor(
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val buildType: BuildType,
    private val configuration: Configuration,
    @ApplicationContext private val context: Context
) : UnifiedAuctionConfigurationFactory {
    override fun invoke(
        pubRequest: PubRequest,
        customTargetingMap: Map<String, String>,
        consentString: String?
    ): UnifiedAuctionConfiguration {
        val isDebugMode = buildType == BuildType.Debug
        val libertyConfig = UnifiedAuctionConfiguration()
        val contentUrl = publisherAdRequestFactory.getContentUrl(pubRequest)

        val customTargetingUserGeolocation = publisherAdRequestFactory.getCustomTargetingUserGeolocation(pubRequest)
        // Both lists derived from key values are null when the request has no key values;
        // otherwise they hold one entry per key, in the map's iteration order.
        val keywords = pubRequest.keyValues?.map { (key, values) ->
            publisherAdRequestFactory.getKeywords(key, values)
        }
        val keyValuesCustomTargeting = pubRequest.keyValues?.map { (key, values) ->
            publisherAdRequestFactory.getCustomTargeting(key, values)
        }
        // Computed once and used twice: as input to the merged custom targeting and as
        // publisherProvidedId below.
        val customPublisherProvidedId = getCustomPublisherProvidedId(publisherAdRequestFactory, pubRequest)
        val customTargeting = getFullCustomTargeting(
            keywords,
            customTargetingUserGeolocation,
            keyValuesCustomTargeting,
            customPublisherProvidedId,
            customTargetingMap
        )

        // Each flag can only switch its test option on; when a flag is disabled, the option keeps
        // whatever value the new configuration started with.
        if (PubFeatureFlags.PubEnableLibertyAmazonTestAds.isEnabled) {
            libertyConfig.amazonTestMode = true
        }
        if (PubFeatureFlags.PubEnableLibertyPrebidTestAds.isEnabled) {
            libertyConfig.prebidTestMode = true
        }
        if (PubFeatureFlags.PubEnableLibertyInterstitialTestUnitId.isEnabled) {
            libertyConfig.useInterstitialTestAdUnitId = true
        }

        // Amazon logging and SDK debug output follow the Debug build type only, independent of the
        // test-ad flags above.
        libertyConfig.amazonLoggingMode = isDebugMode
        libertyConfig.debugMode = isDebugMode
        libertyConfig.l1CategoryId = pubRequest.getL1CategoryId()
        libertyConfig.customTargeting = customTargeting
        libertyConfig.prebidTargeting = PrebidTargeting(configuration.getDomain(), context.playStoreUrl())
        libertyConfig.usePrebidOmidPartnerTargeting =
            RemoteConfig.repository.get(PubRemoteConfigs.PubUsePrebidOmidPartnerTargeting)
        libertyConfig.contentUrl = contentUrl
        libertyConfig.adUnitId = pubRequest.unitId
        // Caching is switched off on every configuration this factory produces.
        libertyConfig.isCacheOn = false
        libertyConfig.publisherProvidedId = customPublisherProvidedId
        libertyConfig.pageType = pubRequest.getLibertyPageType()

        logPubRequest(pubRequest, consentString)

        return libertyConfig
    }
}
