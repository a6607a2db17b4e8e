/*
 * Builds and loads a sponsored banner for an ad. It may also send one A/B-test impression event
 * when the view model is created. Loading maps the ad into a pub request through the domain
 * builder, then asks the service holder for a banner ad request with the session id and a new
 * request id.
 */
package app.ads.actions2

import androidx.lifecycle.ViewModel
import app.accessibility.AccessibilityState
import app.adformat.AdFormat2
import app.ads.auction2.AuctionType
import app.feed.ServiceHolder
import app.featureflags.FeatureSetting
import app.featureflags.LibertyTrackingFlag
import app.featureflags.PubBannerAllowedFlag
import app.password.tracking.ChangePasswordTracker
import app.pipeline2.ConsentManager
import accessibility.touchexploration.UserTrackingManager
import ad.model.AdType2
import calsarex.CalsaRexForPubType
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.pubdomain.PubAdDetailRequestBuilder
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubAdViewRequestMapper
import java.util.UUID
import java.util.concurrent.CancellationException

class SponsoredBannerViewModel(
    changePasswordTracker: ChangePasswordTracker,
    private val sessionIdProvider: ConsentManager,
    private val pubDomainUseCase: PubAdDetailRequestBuilder,
    private val appContext: ServiceHolder,
    private val sponsoredScopeMapper: PubAdViewRequestMapper,
    private val adEligibilityMapper: AccessibilityState,
) : ViewModel() {

    /**
     * The impression is tracked once per view model instance, at construction, not on each banner
     * load.
     */
    init {
        // The event is sent only when both flags are true, and the Liberty flag is read only when
        // banners are allowed.
        if (FeatureSetting.provider.get(PubBannerAllowedFlag) as Boolean) {
            if (FeatureSetting.provider.get(LibertyTrackingFlag) as Boolean) {
                // The variant string is always "liberty_on" here, because the event is sent only
                // on the enabled path.
                val value = "liberty" + "_" + ("on")
                val params = mapOf(
                    "project_name" to "abtesting_liberty",
                    "step_name" to "abtesting_liberty_displayed",
                    "action" to "event_impression",
                    "action_value" to null,
                    "experiment_name" to "lbc.advertising.liberty_slot_ad_detail",
                    "experiment_variant" to value,
                    "experiment_application" to "adView",
                )
                // The tracker argument is used only in this call, so it is not kept as a property.
                UserTrackingManager.trackNavigation(
                    changePasswordTracker.domainTracker,
                    "abtesting-liberty-abtest",
                    "vertical",
                    params,
                )
            }
        }
    }

    suspend fun loadSponsoredBanner(ad: Ad, isConfiguration: Boolean, customTargeting: Boolean): Any? {
        // Mapping, request building, session lookup and ad creation all run inside this block, so
        // an exception from any of them is captured.
        val result = runCatching {
            val pubRequest = pubDomainUseCase.buildPubRequest(
                adType = AdType2.BANNER_AD_VIEW,
                pubAdViewRequest = sponsoredScopeMapper.toPubAdViewRequest(ad),
                isConfiguration = isConfiguration,
                customTargeting = customTargeting
            )
            // If the built request has no ad type, it falls back to BANNER_AD_VIEW. Three auction
            // types are offered in this order, and each call gets a fresh random UUID.
            appContext.createAdRequest(
                51,
                51,
                listOf(
                    CalsaRexForPubType(
                        pubRequest.adType ?: AdType2.BANNER_AD_VIEW,
                        listOf(
                            AuctionType.DFP,
                            AuctionType.DFP_CR,
                            AuctionType.UNIFIED_AUCTION
                        )
                    )
                ),
                pubRequest,
                sessionIdProvider.getSessionId(),
                UUID.randomUUID().toString(),
                format = AdFormat2.BANNER
            )
        }
        // Cancellation must reach the caller; any other failure yields null.
        val exception = result.exceptionOrNull()
        if (exception is CancellationException) {
            throw exception
        }
        // Returns whatever createAdRequest produced, or null after a non-cancellation failure.
        return result.getOrNull()
    }
}
