package fr.ixvator.libraries.pubbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.pubbanner.databinding.PubbannerLayoutBannerContainerBinding
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcore.PubGlobalDisabledException
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.logger.logger

import java.util.concurrent.CancellationException

/**
 * PubBanner containing the google Sdk view.
 * This view owns the ViewBinding,
 * It loads the banner and handles the different state of the view in order to display it or not.
 */
class PubBannerContainer : FrameLayout {

    var adManagerAdView: AdManagerAdView? = null
    private var state = StateEnum.NOT_LOADED

    /**
     * View Binding of the PubBannerContainer.
     */
    private val binding: PubbannerLayoutBannerContainerBinding =
        PubbannerLayoutBannerContainerBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        this.visibility = GONE
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        this.visibility = GONE
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        this.visibility = GONE
    }

    /**
     * Method to load the banner Ad.
     * It retrieves the [PubRequest] from the  [viewModel] and the [ad] and trigger a call to GAM.
     *
     * If the call is successful the PubbanerContainer is display with a ProgressBar [binding.bannerProgressBar]
     * until the ad is fully Loaded (then the Ad is displayed and the ProgressBar hided).
     *
     * If the call is in failed the PubBannerContainer in hidden
     */
    suspend fun load(
        ad: Ad,
        viewModel: PubBannerViewModel,
        pubRequestUnitId: String? = null,
    ): Boolean {
        // If the Purpose 1 is KO we don't load the Banner Ad and we return early.
        if (!viewModel.isConsentPurposeOneOptIn()) return false

        // A fresh ad view is created only when no banner is already loading or loaded.
        if (state == StateEnum.NOT_LOADED) {
            adManagerAdView = AdManagerAdView(context)
            // The container is shown while the ad view stays hidden, so only the progress bar appears
            // until the ad has loaded.
            this.visibility = VISIBLE
            adManagerAdView?.visibility = GONE
        }
        val result = runCatching {
            val isLargeScreen = context.resources.getBoolean(fr.ixvator.common.android.R.bool.commonandroid_isTablet)
            viewModel.getBannerRequest(ad, isTablet = isLargeScreen)
        }
        // Coroutine cancellation must not be swallowed.
        result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
        result.onSuccess { pubRequest ->
            if (state == StateEnum.NOT_LOADED) {
                loadBannerRequest(pubRequest, viewModel, pubRequestUnitId)
                addView(adManagerAdView)
            }
        }.onFailure {
            onError()
            // A global disable is logged at info level because it is an expected outcome, not a
            // failure.
            if (it is PubGlobalDisabledException) {
                logger.i(it)
            } else {
                logger.e(it)
            }
        }

        // True means the request was built, not that the ad itself has loaded.
        return result.isSuccess
    }

    /**
     * Method to call when we destroy the view that contains the [PubBannerContainer].
     * The AdManagerAdView is destroyed and removed.
     */
    fun onViewDestroyed() {
        // The view is removed before it is destroyed and its reference cleared, and the state is
        // reset so a later load can start over.
        removeView(adManagerAdView)
        adManagerAdView?.destroy()
        adManagerAdView = null
        this.visibility = GONE
        state = StateEnum.NOT_LOADED
    }

    /** Called when we encounter a loading error. */
    private fun onError() {
        binding.bannerProgressBar.visibility = GONE
        adManagerAdView?.visibility = GONE
        visibility = GONE
        // Resetting the state lets the next load call try again.
        state = StateEnum.NOT_LOADED
    }

    /**
     * Initiate a GenericAdListener for a given [unitId].
     * It retrieves internally the configuration flag for the feature liberty/GAM.
     */
    private fun getLoadingListener(unitId: String): GenericAdListener {
        val libertyManager = RemoteConfig.repository.get(PubRemoteConfigs.PubLibertyBanner)
        // The remote flag chooses which manager the listener reports.
        val manager = if (libertyManager) AdManager.LIBERTY else AdManager.GAM
        return object : GenericAdListener(manager = manager, unitId) {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The progress bar gives way to the ad only once it has loaded.
                binding.bannerProgressBar.visibility = GONE
                adManagerAdView?.visibility = VISIBLE
                state = StateEnum.LOADED
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                onError()
            }
        }
    }

    /**
     * Loads the [pubRequest] into the ad view through the [viewModel].
     */
    private fun loadBannerRequest(
        pubRequest: PubRequest,
        viewModel: PubBannerViewModel,
        pubRequestUnitId: String?,
    ) {
        // With no ad view the load is skipped and only reported, and the state stays unchanged.
        adManagerAdView?.also { adManagerAdView ->
            viewModel.loadBannerRequest(
                adManagerAdView,
                getLoadingListener(pubRequest.unitId),
                pubRequest,
                pubRequestUnitId,
                this
            )
            // The state becomes LOADING only after the request is handed off, which blocks repeat
            // loads until an error or onViewDestroyed resets it.
            state = StateEnum.LOADING
        } ?: logger.r(PubBannerContainerException("We try to load a Banner on a null publisherAdView"))
    }

    class PubBannerContainerException(message: String) : Exception(message)

    internal enum class StateEnum {
        NOT_LOADED,
        LOADING,
        LOADED,
    }
}
