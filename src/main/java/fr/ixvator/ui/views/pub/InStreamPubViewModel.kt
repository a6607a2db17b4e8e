/*
 * Supplies ads for an in-stream list. It looks up Pub entries by list position and loads AppNexus
 * banners from request parameters fetched asynchronously. It also registers native ad tracking on
 * layouts. Parameter subscriptions are held in a CompositeDisposable until clear is called.
 */
package fr.ixvator.ui.views.pub

import com.appnexus.opensdk.BannerAdView
import com.appnexus.opensdk.NativeAdResponse
import com.appnexus.opensdk.NativeAdSDK

import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.pub.DefaultNativeAdEventListener
import fr.ixvator.pub.Pub
import fr.ixvator.pub.PubRequestParameters
import fr.ixvator.pub.PubRequestParametersCompat
import fr.ixvator.repositories.pub.PubRequestManager
import fr.ixvator.ui.views.compoundviews.InStreamPubLayout
import fr.ixvator.usecases.pub.PubUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class InStreamPubViewModel @Inject constructor(
    private val pubRequestManager: PubRequestManager,
    private val pubUseCase: PubUseCase
) {

    /**
     * Holds pending parameter requests; clearing it stops a banner load that has not yet started.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Null when the request manager has no ad for that position.
     */
    fun pubForPosition(position: Int): Pub? = pubRequestManager.getPubForPosition(position)

    /**
     * Loads the instream banner request parameters asynchronously, then loads the ad into [pubBanner].
     */
    fun loadInstreamBannerInBannerAdView(pubBanner: BannerAdView) {
        // Results are delivered on the main thread before the banner is touched; errors are only
        // logged as warnings and no banner is loaded.
        compositeDisposable += pubUseCase.getInstreamBannerRequestParameters()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadPubBanner(pubBanner, it)
            } , LBCLogger::w)
    }

    private fun loadPubBanner(pubBanner: BannerAdView, pubRequestParameters: PubRequestParameters) {
        pubBanner.setInventoryCodeAndMemberID(
            pubRequestParameters.appNexusMemberId,
            pubRequestParameters.placementName
        )
        // Keywords are added only when present, converted to the AppNexus form.
        pubRequestParameters.keywords?.let { pubBanner.customKeywords.addAll(PubRequestParametersCompat.appNexusKeywords(it)) }
        pubBanner.addCustomKeywords("pagetype", pubRequestParameters.pageType)
        // Turns off public service ad serving for this banner.
        pubBanner.setShouldServePSAs(false)

        // Loading the banner
        pubBanner.loadAd()
    }

    /**
     * clear, unlike dispose, leaves the container usable for later loads.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    fun registerTracking(view: InStreamPubLayout, nativeAdResponse: NativeAdResponse) {
        // A fresh DefaultNativeAdEventListener is created for each registration.
        NativeAdSDK.registerTracking(nativeAdResponse, view, DefaultNativeAdEventListener())
    }

    fun unregisterTracking(view: InStreamPubLayout) {
        NativeAdSDK.unRegisterTracking(view)
    }
}
