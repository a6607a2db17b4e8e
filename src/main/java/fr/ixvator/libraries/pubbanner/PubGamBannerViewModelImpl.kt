/*
 * Banner view model for Google Ad Manager. It asks the use case for a PubRequest tagged
 * AdManager.GAM. It then sets up an AdManagerAdView with a unit id, size and listener, and loads
 * an ad request that carries the current IAB TCF v2 consent string. Building an instance sends a
 * Liberty page-load tracking event when remote config enables it. The Liberty banner fetch returns
 * null here.
 */
package fr.ixvator.libraries.pubbanner

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.domain.PubBannerUseCase
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubtracker.PubAdViewTracker
import fr.ixvator.libraries.pubtracker.PubTrackingUtils
import fr.ixvator.logger.logger
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import javax.inject.Inject

internal class PubGamBannerViewModelImpl @Inject constructor(
    private val pubBannerUseCase: PubBannerUseCase,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val analyticsManager: AnalyticsManager,
    private val tracker: PubAdViewTracker,
    override val experimentManager: ExperimentManager,
    private val consentManagementUseCase: ConsentManagementUseCase
) : PubBannerViewModel {

    override val isConsentPurposeOneOptIn: Boolean
        get() = pubBannerUseCase.isConsentPurposeOneOptIn

    /**
     * The Nothing? type allows only null, so this view model never exposes a button state.
     */
    override val pubButtonState: Nothing? = null

    /**
     * Constructor properties are assigned before this block runs, so tracker is ready. Each
     * instance sends at most one page-load event.
     */
    init {
        trackLibertyOnPageLoadEvent()
    }

    override suspend fun getBannerRequest(ad: Ad, isTablet: Boolean): PubRequest? {
        return pubBannerUseCase.getBannerPubRequest(ad, AdManager.GAM, isTablet)
    }

    override fun loadBannerRequest(
        adManagerAdView: AdManagerAdView,
        customAdListener: GenericAdListener,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        frameLayout: FrameLayout
    ) {
        adManagerAdView.apply {
            // An explicit unit id takes priority over the request's own. Passing null falls back
            // to pubRequest.unitId.
            this.adUnitId = pubRequestUnitId ?: pubRequest.unitId
            this.setAdSizes(BANNER_AD_SIZE)
            this.adListener = customAdListener
            // Any exception thrown while building or starting the request is caught and logged as
            // failed instead of propagating. Success only means loadAd returned, not that an ad
            // was served; serving is reported through the listener.
            runCatching { loadAd(getAdManagerAdRequest(pubRequest)) }
                .onSuccess { analyticsManager.logEvent("banner_gam") { putString("status", "success") } }
                .onFailure { analyticsManager.logEvent("banner_gam") { putString("status", "failed") } }
        }
    }

    override fun getAdManagerAdRequest(pubRequest: PubRequest): AdManagerAdRequest {
        // The consent string is read on every call, so each request carries the consent state
        // current at load time.
        return publisherAdRequestFactory(
            pubRequest = pubRequest,
            consentIabTcfV2String = consentManagementUseCase.getConsentString()
        )
    }

    override fun fetchLibertyBanner(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int?
    ): BaseSponsoredAdView? {
        // Callers always get null from this implementation, so any Liberty banner path needs a
        // fallback when this class is bound.
        logger.r(Exception("please use Liberty version for testing purpose"))
        return null
    }

    override fun trackLibertyOnPageLoadEvent() {
        val pubIsLibertyTrackingEnabled = RemoteConfig.repository.get(
            PubRemoteConfigs.PubEnableLibertyTracking
        )
        // When the remote flag is false nothing is tracked. When it is true, the page-load event
        // is sent with the value "off".
        if (pubIsLibertyTrackingEnabled) {
            PubTrackingUtils.trackLibertyOnPageLoad(tracker, "off")
        }
    }
}
