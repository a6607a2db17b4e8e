/*
 * Implements the listing view model with four injected helpers. Request building passes the
 * PubRequest and the current consent string to the request factory. Loading the parallax ad sets
 * the unit id, picks one or two sizes from a remote config flag, attaches the listener and then
 * loads. The sponsored video path first swaps the request's unit id for the full one from the unit
 * id manager, then hands that copy, the layouts, the VIDEO_LISTING type and the consent string to
 * the Liberty factory.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import com.belrevex.commercialsdk.views.BaseSponsoredAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcommon.liberty.configuration.LibertySrpFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import javax.inject.Inject

internal class PubVideoListingViewModelImpl @Inject constructor(
    private val gmaUnitIdsManager: GmaUnitIdsManager,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val libertySrpFactory: LibertySrpFactory,
    private val consentManagementUseCase: ConsentManagementUseCase,
) : PubVideoListingViewModel {

    override fun getAdManagerAdRequest(pubRequest: PubRequest, builder: AdManagerAdRequest.Builder): AdManagerAdRequest {
        // The consent string is read on each call, so every request uses the current consent.
        return publisherAdRequestFactory(
            pubRequest = pubRequest,
            consentString = consentManagementUseCase.getConsentString()
        )
    }

    override fun loadVideoParallaxeRequest(
        adManagerAdView: AdManagerAdView,
        customAdListener: GenericAdListener,
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        frameLayout: FrameLayout
    ) = with(adManagerAdView) {
        // An explicit unit id wins; for example a null pubRequestUnitId falls back to
        // pubRequest.unitId.
        setAdUnitId(pubRequestUnitId ?: pubRequest.unitId)
        if (RemoteConfig.repository.get(PubRemoteConfigs.PubDisplayBigBanner)) {
            // With the flag on, Ad Manager may fill either 320x180 or 300x250; with it off, only
            // 320x180.
            setAdSizes(PubVideoListingContainer.gamVideoParallaxeAdSize, PubVideoListingContainer.paveAdSize)
        } else {
            setAdSizes(PubVideoListingContainer.gamVideoParallaxeAdSize)
        }
        // The listener is attached before loadAd, so it receives the load result.
        adListener = customAdListener
        loadAd(getAdManagerAdRequest(pubRequest))
    }

    override fun fetchLibertyVideo(
        activity: FragmentActivity,
        pubRequest: PubRequest,
        @LayoutRes placeholderLayout: Int,
        @LayoutRes layout: Int?
    ): BaseSponsoredAdView? {
        val fullUnitId = gmaUnitIdsManager.getFullUnitId(pubRequest)
        // copy gives a new request with only the unit id replaced, leaving the caller's PubRequest
        // as it was.
        val pubRequestWithFullUnitId = pubRequest.copy(unitId = fullUnitId)

        // VIDEO_LISTING tags this placement type for the factory, and the consent string goes
        // along as its consent status.
        val libertyView = libertySrpFactory(
            activity = activity,
            pubRequest = pubRequestWithFullUnitId,
            placeholderLayout = placeholderLayout,
            pubType = PubType.VIDEO_LISTING,
            consentStatus = consentManagementUseCase.getConsentString()
        )
        return libertyView
    }
}
