/*
 * Turns a PubRequest into a NativeAdRequestConfig. The mapper converts the request's location and
 * each targeting param into keyword and custom targeting, and ShippingHelpers merges these with
 * the PPID and extra targeting into one map. The config fields are then filled in and the request
 * is logged with its correlator.
 */
package app.ads.auction

import ad.model.PubRequest
import dfp.NativeAdRequestConfig
import app.ads.config.PersonalizedAdsConfig
import app.ads.mapper.PubAdRequestMapper
import app.config8.BuildVariant
import app.featureflags.Flag
import app.flags.isDebugEnabled
import app.tracking.page.PageAttr
import app.ui4.ShippingHelpers
import app.ui4.logPubRequest
import fr.ixvator.core.categories.CategoryId

/**
 * Class used just to build the request object.
 */
internal class PubRequestBuilder(
    private val config: PersonalizedAdsConfig,
    private val adMapper: PubAdRequestMapper,
    private val buildType: BuildVariant,
) {

    fun build(
        request: PubRequest,
        pageAttr: PageAttr,
        extraTargeting: Map<String, String>?,
        requestCorrelator: String?,
    ): NativeAdRequestConfig = NativeAdRequestConfig().apply {
        val contentVideoUrl = request.contentVideoUrl
        val customLocationTargeting = adMapper.mapLocationTargeting(request)
        val targetingParams = request.targetingParams
        // A null targetingParams gives null keyword and custom lists rather than empty ones, and
        // each entry is mapped once for each of the two lists.
        val customKeywordTargeting = targetingParams?.map { adMapper.mapKeywordTargeting(it.key, it.value) }
        val customCustomTargeting = targetingParams?.map { adMapper.mapCustomTargeting(it.key, it.value) }

        val ppid = ShippingHelpers.getPpid(adMapper, request)
        // Personalization is passed as allowed only when the config is both enabled and allows
        // personalization; the same PPID is also set on the config below.
        val personalizedTargetingMap = ShippingHelpers.buildCustomTargeting(
            customKeywordTargeting,
            customLocationTargeting,
            customCustomTargeting,
            ppid,
            extraTargeting,
            config.isEnabled && config.isPersonalizationAllowed
        )

        // True only for Debug builds where the EnableLibertyDebugText debug flag is on.
        cacheEnabled =
            buildType == BuildVariant.Debug && Flag.EnableLibertyDebugText.isDebugEnabled
        // Prefers the parent category, then the category itself, then CategoryId.All; a request
        // with only categoryId 12 uses 12.
        l1CategoryId = request.categoryParentId ?: request.categoryId ?: CategoryId.All.toString()
        customTargeting = personalizedTargetingMap
        contentUrl = contentVideoUrl
        adUnitId = request.unitId
        disableCache()
        publisherProvidedId = ppid
        pubPageAttr = pageAttr

        // Runs inside apply, so logging happens after every field above is set.
        request.logPubRequest(requestCorrelator)
    }
}
