/*
 * A FrameLayout that gets its view model from the Hilt singleton component when it is built. On
 * the first display call it asks the view model for a sponsored video view and adds it as its
 * single child, or hides itself when none comes back. Later display calls do not fetch again; they
 * only set visibility from whether a child is present. When detached from the window it removes
 * and destroys the held ad view, if any, and hides itself. The companion holds the ad sizes the
 * view model gives to Ad Manager.
 */
package fr.ixvator.libraries.pubvideo.viewcontainers

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubvideo.R

/**
 * Container used to setup or instantiate advertisement for a pubVideoParallax ad
 */
class PubVideoListingContainer : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val viewModel: PubVideoListingViewModel
    private var adManagerAdView: AdManagerAdView? = null
    /**
     * Set on the first display call and never cleared here, so one container fetches at most once
     * in its lifetime.
     */
    private var isAlreadyDisplayed: Boolean = false

    init {
        // EntryPoints reads the view model from the application's singleton component, so each
        // container of the app shares what that component provides.
        viewModel = EntryPoints.get(
            context.applicationContext,
            PubVideoListingContainerEntryPoint::class.java
        ).pubVideoListingViewModel
    }

    /**
     * Fetch Liberty video ad
     *
     * @param activity FragmentActivity - this activity value is purely used to be passed to LibertySrpFactory
     * @param pubRequest PubRequest
     */
    fun displayLibertyVideo(
        activity: FragmentActivity,
        pubRequest: PubRequest
    ) {
        if (isAlreadyDisplayed) {
            // A repeat call only restores visibility: one child left by the earlier fetch makes
            // the view visible, zero children hides it (GONE).
            isVisible = childCount > 0
            return
        } else {
            // Set before fetching, so a null result is not retried on the next call either.
            isAlreadyDisplayed = true
        }
        // Clears earlier children so the sponsored view ends up as the only child.
        removeAllViews()
        // Only the placeholder layout is given; the main layout stays at its null default.
        val sponsoredAdView = viewModel.fetchLibertyVideo(
            activity = activity,
            pubRequest = pubRequest,
            placeholderLayout = R.layout.pubvideo_layout_placeholder
        )

        if (sponsoredAdView != null) {
            isVisible = true
            addView(sponsoredAdView)
        } else {
            // No sponsored view was produced, so the empty container is set to GONE and takes no
            // room in the listing.
            isVisible = false
        }
    }

    /**
     * Override onDetachedFromWindow to detach AdView from the FrameLayout
     *
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removed from the layout before destroy so the container no longer holds a destroyed
        // view.
        adManagerAdView?.let {
            removeView(it)
        }
        adManagerAdView?.destroy()
        // Also hides the container; a later display call will not refetch, because the flag stays
        // set.
        isVisible = false
    }

    /**
     * Build GAM Ad Listener used to update visibility status of the view
     *
     * @return GenericAdListener
     */
    private fun getLoadingListener(
        unitId: String,
        onLoadSuccess: (() -> Unit)?,
    ): GenericAdListener = object : GenericAdListener(AdManager.GAM, unitId) {
        override fun onAdLoaded() {
            super.onAdLoaded()
            adManagerAdView?.isVisible = true
            isVisible = true
            onLoadSuccess?.invoke()
            if (RemoteConfig.repository.get(PubRemoteConfigs.PubCenterVideoListing)) {
                adManagerAdView?.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            super.onAdFailedToLoad(error)
            adManagerAdView?.isVisible = false
            isVisible = false
        }
    }

    companion object {
        /**
         * Sizes are in dp: 320x180 is always requested, and 300x250 is added only when the
         * big-banner config flag is on.
         */
        internal val gamVideoParallaxeAdSize = AdSize(320, 180)
        internal val paveAdSize = AdSize(300, 250)
    }

    /**
     * Lets the init block pull the view model from the singleton component without constructor
     * injection.
     */
    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface PubVideoListingContainerEntryPoint {
        val pubVideoListingViewModel: PubVideoListingViewModel
    }
}
