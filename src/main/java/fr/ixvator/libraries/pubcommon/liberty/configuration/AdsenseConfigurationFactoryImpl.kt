/*
 * Builds a new AdSense-for-shopping native configuration on each call, filled from a PubRequest.
 * Targeting fields come from the request through Liberty extension properties. The category name
 * is resolved with the application context. Debug, test and backfill switches come from the
 * injected build type and feature flags. The request is logged once every field is set.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import android.content.Context
import com.belrevex.commercialsdk.afsh_native.AdSenseForShoppingNativeConfiguration
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.config.entity.PubFeatureFlags.PubEnableAdsenseTestAds
import fr.ixvator.config.entity.PubFeatureFlags.PubForceBackfill
import fr.ixvator.core.common.BuildType
import fr.ixvator.libraries.pubcommon.liberty.getCategoryName
import fr.ixvator.libraries.pubcommon.liberty.keyword
import fr.ixvator.libraries.pubcommon.liberty.l1CategoryId
import fr.ixvator.libraries.pubcommon.liberty.lastSearchKeyword
import fr.ixvator.libraries.pubcommon.liberty.libertyPageType
import fr.ixvator.libraries.pubcommon.logPubRequest
import fr.ixvator.libraries.pubcore.models.PubRequest
import javax.inject.Inject

/**
 * Liberty configuration for Adsense.
 *
 * @param context Application context.
 * @param buildType The current build type.
 */
internal class AdsenseConfigurationFactoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val buildType: BuildType,
) : AdsenseConfigurationFactory {

    /**
     * Create a custom configuration for Adsense.
     * @param pubRequest the Pub request with the keywords.
     */
    override fun invoke(
        pubRequest: PubRequest,
        consentString: String?,
    ): AdSenseForShoppingNativeConfiguration = AdSenseForShoppingNativeConfiguration().apply {
        keyword = pubRequest.keyword
        lsk = pubRequest.lastSearchKeyword
        categoryId = pubRequest.l1CategoryId
        // This is the only step that needs the injected application context.
        categoryName = pubRequest.getCategoryName(context)
        pageType = pubRequest.libertyPageType
        // Only the Debug build type gives true; every other build type gives false.
        debugMode = buildType == BuildType.Debug
        adTest = PubEnableAdsenseTestAds.isEnabled()
        // Both flags are read again on each call, so a flag change applies to the next
        // configuration built.
        forceBackfill = PubForceBackfill.isEnabled()
        // consentString is used only for this log and is never set on the configuration.
        logPubRequest(pubRequest, consentString)
    }
}
