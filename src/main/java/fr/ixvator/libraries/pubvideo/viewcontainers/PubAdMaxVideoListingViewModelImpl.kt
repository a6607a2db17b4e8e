/*
 * Builds and loads the video-parallaxe banner shown in a listing. It sets up an AdManagerAdView's
 * unit id, sizes and listeners, has a Prebid BannerAdUnit fetch bid demand for the same
 * AdManagerAdRequest, and loads the ad only inside that fetch callback. An app-event listener
 * bound to the BannerAdUnit hands rendering over to Prebid when a bid-won event arrives. Request
 * construction is delegated to the injected PublisherAdRequestFactory.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers

import android.annotation.SuppressLint
import android.widget.FrameLayout
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AppEventListener
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingContainer.Companion.gamVideoParallaxeAdSize as adMaxVideoParallaxeAdSize
import fr.ixvator.libraries.pubvideo.viewcontainers.PubVideoListingContainer.Companion.paveAdSize
import javax.inject.Inject
import org.prebid.mobile.AdUnit
import org.prebid.mobile.AnalyticsEventType
import org.prebid.mobile.BannerAdUnit

class PubAdMaxVideoListingViewModelImpl @Inject constructor(
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val configuration: Configuration
) : PubVideoListingViewModel {

    override fun getAdManagerAdRequest(
        pubRequest: PubRequest,
        builder: AdManagerAdRequest.Builder
    ): AdManagerAdRequest {
        // The factory is invoked as a function, building the request from pubRequest and the
        // caller's builder.
        return publisherAdRequestFactory(pubRequest, builder)
    }

    @SuppressLint("MissingPermission")
    override fun loadVideoParallaxeRequest(
        adManagerAdView: AdManagerAdView,
        customAdListener: GenericAdListener,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        frameLayout: FrameLayout
    ) {
        @Suppress("VisibleForTests")
        val adMaxBannerAdUnit = BannerAdUnit(
            configuration.videoParallaxeAdUnitId,
            frameLayout,
            adMaxVideoParallaxeAdSize.width,
            adMaxVideoParallaxeAdSize.height
        )
        // The explicit unit id takes precedence; pubRequest.unitId is used only when it is null.
        adManagerAdView.adUnitId = pubRequestUnitId ?: pubRequest.unitId

        // When the remote flag is on, both the view and the Prebid unit also accept the pave size,
        // keeping their size lists aligned.
        if (RemoteConfig.repository[PubRemoteConfigs.PubDisplayBigBanner]) {
            adManagerAdView.setAdSizes(
                adMaxVideoParallaxeAdSize,
                paveAdSize
            )
            adMaxBannerAdUnit.addAdditionalSize(
                paveAdSize.width,
                paveAdSize.height
            )
        } else {
            adManagerAdView.setAdSizes(adMaxVideoParallaxeAdSize)
        }
        adManagerAdView.adListener = customAdListener
        adManagerAdView.appEventListener = getAdMaxAppEventListener(adMaxBannerAdUnit)

        val request = getAdManagerAdRequest(pubRequest)
        // The ad is loaded only from the fetchDemand callback, so the request sent carries any bid
        // targeting that Prebid added.
        @Suppress("VisibleForTests")
        adMaxBannerAdUnit.fetchDemand(
            request
        ) {
            // Any exception thrown by loadAd is discarded, so a failure leaves the slot empty
            // instead of crashing.
            runCatching {
                adManagerAdView.loadAd(request)
            }
        }
    }

    /**
     * Returns null when adUnit is null, leaving the view without an app-event listener.
     */
    private fun getAdMaxAppEventListener(adUnit: AdUnit?): AppEventListener? {
        adUnit?.let {
            return AppEventListener { eventName, _ ->
                // The Prebid bid won: render its creative instead of the ad server's
                if (AnalyticsEventType.bidWon.name == eventName) {
                    adUnit.setGoogleAdServerAd(false)
                    // After the bid wins, Prebid loads the creative itself only when the ad server
                    // SDK is not doing the rendering.
                    if (!adUnit.isAdServerSdkRendering) {
                        adUnit.loadAd()
                    }
                }
            }
        } ?: run {
            return null
        }
    }
}
