/*
 * Loads AdMax banners by pairing a Prebid header-bidding demand fetch with a Google Ad Manager
 * banner view. Building an instance triggers the page-load tracking. getBannerRequest obtains a
 * PubRequest through the use case. loadBannerRequest then configures the view, may tag the request
 * with an A/B value, fetches Prebid demand, and only afterwards loads the ad, logging whether that
 * call threw. An app event listener tied to the Prebid unit renders Prebid's own creative when its
 * bid wins the auction.
 */
package fr.ixvator.libraries.pubbanner

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.Experiment
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import app.tracking2.PubTrackingKeyword
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubtracker.AdViewAdvertisingType
import fr.ixvator.libraries.pubtracker.PubAdViewTracker
import fr.ixvator.libraries.pubtracker.PubTrackingUtils
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject
import org.prebid.mobile.AdUnit
import org.prebid.mobile.AnalyticsEventType
import org.prebid.mobile.BannerAdUnit

class PubAdMaxBannerViewModelImpl @Inject constructor(
    private val pubBannerUseCase: PubBannerUseCase,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val analyticsManager: AnalyticsManager,
    override val experimentManager: ExperimentManager,
    private val tracker: PubAdViewTracker,
    private val configuration: Configuration
) : PubBannerViewModel {

    /**
     * Runs at construction, so each instance reports one page load, but only while the remote
     * tracking flag is on.
     */
    init {
        trackLibertyOnPageLoadEvent()
    }

    /**
     * Adds to the request only when the remote A/B flag is on, the category matches exactly and
     * experiments are enabled. Otherwise it returns and leaves the request untouched.
     */
    private fun runExperimentIfNecessary(pubRequest: PubRequest) {
        if (!RemoteConfig.repository[PubRemoteConfigs.PubBannerAbTest]) {
            return
        }
        val categoryParentName = pubRequest.categoryParentName
        val categoryName = pubRequest.categoryName

        // The comparison is exact and case-sensitive, and the parent category plays no part in it.
        if (categoryName == SPORTS_AND_HOBBIES_CAT_NAME && experimentManager.enableExperiments) {
            val pubBannerExperimentValue = experimentManager(Experiment.PubBannerExperiment)
            // The variant is read once and reused for both the tag and the "abtest" keyword, so
            // both always report the same value.
            tracker.tagABTestingValue(
                categoryParentName,
                categoryName,
                pubBannerExperimentValue,
                AdViewAdvertisingType.BANNER
            )
            (pubRequest.keyValues as MutableList<PubTrackingKeyword>).add(
                PubTrackingKeyword("abtest", listOf(pubBannerExperimentValue))
            )
        }
    }

    /**
     * Does nothing when the remote flag is off; otherwise it passes the literal "off" through to
     * the tracking helper.
     */
    override fun trackLibertyOnPageLoadEvent() {
        if (!RemoteConfig.repository[PubRemoteConfigs.PubEnableLibertyTracking]) return
        PubTrackingUtils.trackLibertyOnPageLoad(
            tracker, "off"
        )
    }

    override fun isConsentPurposeOneOptIn(): Boolean =
        pubBannerUseCase.isConsentPurposeOneOptIn()

    /**
     * Always requests the ADMAX manager; a null result means the use case produced no request.
     */
    override suspend fun getBannerRequest(ad: Ad, isTablet: Boolean): PubRequest? =
        pubBannerUseCase.getBannerPubRequest(ad, AdManager.ADMAX, isTablet)

    override fun getAdManagerAdRequest(pubRequest: PubRequest): AdManagerAdRequest {
        return publisherAdRequestFactory(pubRequest)
    }

    /**
     * Wires the view, then loads it only from inside the Prebid demand callback.
     */
    override fun loadBannerRequest(
        adManagerAdView: AdManagerAdView,
        customAdListener: GenericAdListener,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        frameLayout: FrameLayout
    ) {
        // The Prebid unit uses the configured banner id and a declared 320 by 50 size, not the
        // view's unit id.
        val adUnit: AdUnit = BannerAdUnit(
            configuration.bannerAdUnitId, frameLayout, 320, 50
        )
        // An explicit unit id wins; when it is null, the request's own unitId is used.
        adManagerAdView.adUnitId = pubRequestUnitId ?: pubRequest.unitId

        adManagerAdView.setAdSizes(BANNER_AD_SIZE)
        adManagerAdView.adListener = customAdListener
        adManagerAdView.appEventListener = getAdMaxAppEventListener(adUnit)

        // Must run before the request is built below, or the "abtest" keyword would not be part of
        // it.
        runExperimentIfNecessary(pubRequest)

        // The same request object goes to fetchDemand and then to loadAd. The callback's result
        // code is not checked, so the ad loads whether or not bids came back.
        getAdManagerAdRequest(pubRequest).let { adManagerAdRequest ->
            adUnit.fetchDemand(adManagerAdRequest) {
                // Only exceptions thrown by the loadAd call itself count as "failed"; load results
                // reach customAdListener instead.
                runCatching {
                    adManagerAdView.loadAd(adManagerAdRequest)
                }.onSuccess {
                    // "success" means loadAd returned without throwing, not that an ad was
                    // displayed.
                    analyticsManager.logEvent("banner_ad_max") {
                        putString("status", "success")
                    }
                }.onFailure {
                    analyticsManager.logEvent("banner_ad_max") {
                        putString("status", "failed")
                    }
                }
            }
        }
    }

    override fun fetchLibertyBanner(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int?
    ): BaseSponsoredAdView? {
        // Always throws, because this implementation provides no sponsored banner.
        throw Exception("please use Liberty version for testing purpose")
    }

    /**
     * Returns null only for a null unit; the single caller always passes the unit built in
     * loadBannerRequest.
     */
    private fun getAdMaxAppEventListener(adUnit: AdUnit?): AppEventListener? {
        return adUnit?.let { nonNullAdUnit ->
            AppEventListener { eventName, _ ->
                if (AnalyticsEventType.bidWon.name == eventName) {
                    // Prebid won the auction: render it ourselves unless the ad server SDK does
                    nonNullAdUnit.setGoogleAdServerAd(false)

                    if (!nonNullAdUnit.isAdServerSdkRendering) {
                        nonNullAdUnit.loadAd();
                    }
                }
            }
        }
    }

    /**
     * This implementation exposes no button state.
     */
    override fun getPubButtonState() = null
}
