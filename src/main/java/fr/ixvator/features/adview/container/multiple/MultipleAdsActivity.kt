/*
 * Shows ads in a swipeable pager backed by MultipleAdsViewModel. onCreate reads the launch extras
 * and builds the pager adapter. Each successful view model state is pushed into the adapter and
 * the pager position by onState, and page selections are sent back to the view model. A display
 * trace is started in onCreate, stopped in onResume and cancelled in onPause. finish returns the
 * current ad id, position and next-search flag to the caller, and onSaveInstanceState rewrites the
 * pager adapter's saved fragment keys.
 */
package fr.ixvator.features.adview.container.multiple

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import baseactivity.BaseActivity
import bundlecompat.getParcelableCompat
import crashreporting.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import app.featureflags.FeatureSetting
import app.featureflags.SkeletonFadeAnimationFlag
import app.featureflags.ViewPagerSaveFromParentFlag
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adview.container.adapter.AdViewContainerPagerAdapter
import fr.ixvator.features.adview.impl.R
import fr.ixvator.features.adview.impl.databinding.AdviewMultipleActivityBinding
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.getOrNull
import fr.ixvator.listingmodel.ListingConfiguration
import javax.inject.Inject
import livedataext.observeWith
import app.callbacks4.MultipleAdsState
import adview2.AdViewNavigator
import navigatorhost.AdViewNavigatorHost
import app.data.remote.ApiServiceRepository
import transitions.FadeTransitionFactory
import transitions.TransitionRunner
import viewbinding.viewBinding

@AndroidEntryPoint
class MultipleAdsActivity : BaseActivity(), AdViewNavigatorHost {
    private val viewModel: MultipleAdsViewModel by viewModels()

    private val binding by viewBinding(AdviewMultipleActivityBinding::bind)

    /**
     * The adapter is cast on each access, so it only works between onCreate setting it and
     * onDestroy clearing it; a null adapter makes the cast throw.
     */
    private val adapter get() = binding.adsViewContainerPager.adapter as AdViewContainerPagerAdapter

    @Inject
    lateinit var navigator: AdViewNavigator

    @Inject
    lateinit var metrics: ApiServiceRepository

    /**
     * Sends each selected page index to the view model, which stores it and passes it to the
     * search use case if that exists.
     */
    private val adViewPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPagePosition(position)
        }
    }

    override fun hideLoadingView() {
        // The fade runs only when the flag is on; in both cases the view is hidden at once below.
        if (FeatureSetting.provider.isEnabled(SkeletonFadeAnimationFlag)) {
            TransitionRunner.beginDelayedTransition(
                findViewById<ViewGroup>(2131428044),
                FadeTransitionFactory(this).create()
            )
        }
        val view: View = findViewById(2131427429)
        view.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        metrics.startTrace("ad_view_display")

        val extras = intent.extras
        // Missing extras fall back to AdSource.UNKNOWN, request id -1 and null for the models.
        val adSource = extras?.getParcelable<AdSource>("EXTRA_AD_SOURCE") ?: AdSource.UNKNOWN
        val adReferrerInfo: AdReferrerInfo? = extras?.getParcelable("EXTRA_AD_REFERRER_INFO")
        val requestId = extras?.getLong("EXTRA_REQUEST_ID", -1) ?: -1
        val searchRequestModel: SearchRequestModel? = extras?.getParcelable("EXTRA_SEARCH_REQUEST_MODEL")
        val listingConfig: ListingConfiguration<Ad, SearchRequestModel>? = extras?.getParcelable(
            "EXTRA_LISTING_CONFIGURATION"
        )

        viewModel.resultLiveData.observeWith(
            this,
            ::onState
        )

        binding.adsViewContainerPager.isSaveEnabled = true
        // Saving from the parent depends on a feature flag, while saving the pager's own state is
        // always on.
        binding.adsViewContainerPager.isSaveFromParentEnabled =
            FeatureSetting.provider.isEnabled(ViewPagerSaveFromParentFlag)
        binding.adsViewContainerPager.adapter = AdViewContainerPagerAdapter(
            lifecycle,
            supportFragmentManager,
            navigator,
            adSource,
            adReferrerInfo,
            listingConfig?.searchRequestModel ?: searchRequestModel,
            requestId
        )

        // Returning CONSUMED means the pager's children get no window insets from this listener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.adsViewContainerPager) { _, _ ->
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the adapter reference so the pager no longer holds this activity's lifecycle and
        // fragment manager.
        binding.adsViewContainerPager.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // The callback is only active between onResume and onPause, so page changes are not
        // reported while paused and it is never registered twice.
        binding.adsViewContainerPager.unregisterOnPageChangeCallback(adViewPageChangeCallback)
        metrics.cancelTrace("ad_view_display")
    }

    override fun onResume() {
        super.onResume()
        binding.adsViewContainerPager.registerOnPageChangeCallback(adViewPageChangeCallback)
        metrics.stopTrace("ad_view_display")

        CrashReporter.getInstance().log("MultipleAdsActivity", adapter.itemCount.toString())
        // An empty pager on resume starts the legacy reload, which does nothing when the view
        // model uses the search use case.
        if (adapter.itemCount == 0) {
            viewModel.tryRecoveringLegacyModeAfterProcessDeath()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Rewrites the pager adapter's saved fragment keys, dropping the '-' from their ids
        try {
            // Each `?: return` below leaves the saved state as it was when an expected entry is
            // missing.
            val bundle = outState.getBundle("android:viewHierarchyState")
                ?: return
            val sparseParcelableArray =
                bundle.getSparseParcelableArray<Parcelable>("android:views")
                    ?: return
            // The pager's saved state is found in the view hierarchy state by the pager's view id.
            val viewPagerState = sparseParcelableArray[R.id.ads_view_container_pager] as View.BaseSavedState?
                ?: return
            // Reads the private adapter state field by reflection; any failure is caught below and
            // only recorded.
            val pagerAdapterState = viewPagerState.javaClass.getDeclaredField("mAdapterState")
            pagerAdapterState.isAccessible = true
            val adapterState = pagerAdapterState[viewPagerState] as Parcelable
            // Round-tripping through a bundle gives the adapter state back as a Bundle, and throws
            // if it is not one.
            val unparcelize = bundleOf("state" to adapterState).getParcelableCompat(Bundle::class.java, "state")
                ?: throw IllegalStateException("state parcelable value is required but not present in the bundle.")
            // Only keys starting with "f#" are kept, with every '-' removed: "f#-42" mapped to "a"
            // becomes "f#42" mapped to "a". If two keys end up the same, the last one wins.
            val mapIdToPageName = unparcelize.keySet()
                .filter { fragmentName -> fragmentName.startsWith("f#") }
                .associate { fragmentName ->
                    fragmentName.replace("f#", "").replace("-", "") to unparcelize.getString(fragmentName)
                }
            // The rebuilt bundle replaces the adapter state inside the pager's saved state.
            pagerAdapterState[viewPagerState] = Bundle(mapIdToPageName.size).apply {
                for ((key, value) in mapIdToPageName) {
                    putString("f#" + key, value)
                }
            }
        } catch (e: Exception) {
            // Errors are only reported, so the state keeps whatever was written before the
            // failure.
            CrashReporter.getInstance().recordException(e)
        }
    }

    private fun onState(result: ResultOf<MultipleAdsState, Throwable>) {
        // Failure results are ignored, and the pager keeps its current content.
        val state = result.getOrNull() ?: return
        adapter.updateAdCollection(
            state.ads,
            state.endReached,
            state.currentPosition
        )
        // The pager jumps to the state's position without a smooth scroll on every update.
        binding.adsViewContainerPager.setCurrentItem(state.currentPosition, false)
    }

    override fun finish() {
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                // Without a successful state, the ad id and position are null and the next-page
                // flag is false.
                val adMultiPartsModel = viewModel.resultLiveData.d()?.getOrNull()
                // A position outside the list gives a null id, for example position 5 with 3 ads.
                putExtra("RESULT_AD_ID", adMultiPartsModel?.let { it.ads.getOrNull(it.currentPosition) }?.id)
                putExtra("RESULT_POSITION", adMultiPartsModel?.currentPosition)
                putExtra("RESULT_HAS_LOAD_NEXT_PAGE", adMultiPartsModel?.hasLaunchedNextSearch ?: false)
            }
        )
        // setResult runs before super.finish so that the result is set before the activity
        // finishes.
        super.finish()
    }
}
