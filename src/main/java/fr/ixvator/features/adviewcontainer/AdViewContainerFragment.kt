/*
 * Shows ads as swipeable pages and keeps the host activity and a view model in step with the
 * pager. newInstance packs the arguments, and onCreate unpacks them to configure the view-model
 * factory, subscribe to its states and build the adapter. onResume starts fetching when no ads are
 * loaded yet. Paging states then fill the adapter or ask the host for another page. Selected pages
 * are reported to both the host and the view model, and position states move the pager back. The
 * hosting activity must implement InteractionListener, because onAttach casts its context to it.
 */
package fr.ixvator.features.adviewcontainer

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.android.extensions.views.setOnApplyStatusBarInset
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.config.entity.FeatureFlag.ADVIEW_ENABLE_CLEAN_ALL_AD_VIEWS_BUTTON
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adviewcontainer.AdViewContainerViewModel.CurrentAdIdState
import fr.ixvator.features.adviewcontainer.AdViewContainerViewModel.PagingState
import fr.ixvator.features.adviewcontainer.AdViewContainerViewModel.PositionState
import fr.ixvator.features.adviewcontainer.databinding.FragmentAdViewContainerBinding
import fr.ixvator.logger.LBCLogger
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.navigation.search.AdReferrerInfo
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.toolbox.commonandroid.extensions.views.updateMargins
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import javax.inject.Inject

/**
 * Argument keys shared by newInstance and onCreate; each write and its matching read must use the
 * same key.
 */
private const val SOURCE_KEY = "source"
private const val AD_REFERRER_INFO_KEY = "ad_referrer_info"
private const val POSITION_KEY = "position"
private const val SEARCH_REQUEST_VIEW_MODEL_KEY = "search_request_view_model"
private const val REQUEST_ID_KEY = "requestId"

class AdViewContainerFragment :
    Fragment(R.layout.fragment_ad_view_container) {

    companion object {
        const val TAG = "AdViewContainerFragment"

        /**
         * position is the page to open first, and onCreate passes it to the view model as
         * latestPosition.
         */
        fun newInstance(
            adSource: AdSource,
            adReferrerInfo: AdReferrerInfo?,
            position: Int,
            searchRequestModel: SearchRequestModel?,
            requestId: Long?
        ): AdViewContainerFragment {
            val fragment = AdViewContainerFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(SOURCE_KEY, adSource)
                putParcelable(AD_REFERRER_INFO_KEY, adReferrerInfo)
                putInt(POSITION_KEY, position)
                putParcelable(SEARCH_REQUEST_VIEW_MODEL_KEY, searchRequestModel)
                // A null request id is stored as -1 because a Bundle long cannot hold null;
                // onCreate maps -1 back to null.
                putLong(REQUEST_ID_KEY, requestId ?: -1L)
            }
            return fragment
        }
    }

    private var _binding: FragmentAdViewContainerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window fails in
     * requireNotNull.
     */
    private val binding get() = requireNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: AdViewContainerViewModelFactory

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    /**
     * Started in onAttach, stopped after the first fetch is posted in onResume, and cancelled in
     * onDetach.
     */
    @Inject
    lateinit var metrics: AdViewMetrics

    private lateinit var adapter: AdViewContainerPagerAdapter

    /**
     * Cleared in onDetach, so every call through it uses ?. and does nothing once the fragment is
     * detached.
     */
    private var listener: InteractionListener? = null

    /**
     * One shared instance, so onPause unregisters exactly the callback that onResume registered.
     */
    private val pageChangeListener = PageChangeListener()
    private lateinit var viewModel: AdViewContainerViewModel

    interface InteractionListener : LoaderInterface {
        fun onPositionChanged(position: Int)
        fun onCurrentAdIdChanged(adId: String?)
        fun onLoadNextPage()
    }

    /**
     * Injection runs first so that metrics and the factory are populated before they are used here
     * and in onCreate.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        metrics.start()
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement InteractionListener.
        listener = context as InteractionListener
        // The translucent status bar lets content draw under it, which is why onViewCreated pushes
        // the back button down by the status bar inset.
        requireActivity().window?.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        metrics.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()

        // The source is mandatory, and a missing one fails here with the message "AdSource".
        val source = requireNotNull(args.getParcelable<AdSource>(SOURCE_KEY)) { "AdSource" }
        val searchRequestModel = args.getParcelable<SearchRequestModel>(SEARCH_REQUEST_VIEW_MODEL_KEY)
        val adReferrerInfo = args.getParcelable<AdReferrerInfo>(AD_REFERRER_INFO_KEY)
        // Yields null when no request id was given, since newInstance stores -1 for null.
        val requestId = args.getLong(REQUEST_ID_KEY).takeIf { it != -1L }
        // Falls back to 0 when no position was stored.
        val latestPosition = args.getInt(POSITION_KEY)

        // The view model must exist before initViewModelObservers subscribes to its states.
        initViewModel(
            source = source,
            latestPosition = latestPosition,
            searchRequestModel = searchRequestModel,
            requestId = requestId,
            adReferrerInfo = adReferrerInfo
        )
        initViewModelObservers()

        // Kept across view recreation and handed to each new pager in onViewCreated.
        adapter = AdViewContainerPagerAdapter(
            fragment = this,
            adViewNavigator = adViewNavigator,
            source = source,
            adReferrerInfo = adReferrerInfo,
            searchRequest = searchRequestModel
        )
        // The same flag is checked again when inflating and handling the menu, so the close-all
        // item only appears and acts while the flag is on.
        if (ADVIEW_ENABLE_CLEAN_ALL_AD_VIEWS_BUTTON.isEnabled()) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (ADVIEW_ENABLE_CLEAN_ALL_AD_VIEWS_BUTTON.isEnabled()) {
            inflater.inflate(R.menu.menu_ad_view_container, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.close_all_ad_views && ADVIEW_ENABLE_CLEAN_ALL_AD_VIEWS_BUTTON.isEnabled()) {
            // Finishes this activity and those below it in the task that share its affinity.
            ActivityCompat.finishAffinity(requireActivity())
            true
        }
        else {
            false
        }
    }

    private fun initViewModel(
        source: AdSource,
        latestPosition: Int,
        searchRequestModel: SearchRequestModel?,
        requestId: Long?,
        adReferrerInfo: AdReferrerInfo?
    ) {
        // The factory's fields are set before provideViewModel so they are in place when the
        // factory is asked for the view model.
        viewModelFactory.run {
            this.source = source
            this.searchRequestModel = searchRequestModel
            this.latestPosition = latestPosition
            this.requestId = requestId
            this.adReferrerInfo = adReferrerInfo
        }
        viewModel = provideViewModel(
            AdViewContainerViewModel::class.java,
            viewModelFactory
        )
    }

    private fun initViewModelObservers() {
        viewModel.pagingState.observeNotNull(this, ::handlePagingState)
        viewModel.positionState.observeNotNull(this, ::handlePositionState)
        viewModel.currentAdIdState.observeNotNull(this, ::handleAdIdState)
    }

    /**
     * DataAvailable replaces the whole adapter list, OnSearchNext leaves loading the next page to
     * the host, and ProcessKilled restarts the app process.
     */
    private fun handlePagingState(state: PagingState) {
        when (state) {
            is PagingState.DataAvailable -> adapter.addDataAndNotify(state.ads)
            is PagingState.OnSearchNext -> listener?.onLoadNextPage()
            is PagingState.ProcessKilled -> requireContext().restartProcess()
        }.exhaustive
    }

    private fun handlePositionState(state: PositionState) {
        when (state) {
            is PositionState.PositionAvailable -> {
                // Tracked each time a position state arrives, before the pager moves.
                viewModel.trackAdViewSwiped()
                // Smooth scrolling is used only for later moves; for the initial position,
                // setCurrentItem(latestPosition, false) jumps directly to the page.
                binding.adViewPager.setCurrentItem(
                    state.latestPosition,
                    !state.isInitialPosition
                )
            }
        }.exhaustive
    }

    private fun handleAdIdState(state: CurrentAdIdState) {
        listener?.onCurrentAdIdChanged(state.adId)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        _binding = FragmentAdViewContainerBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Top margin is the status bar inset plus medium spacing; for example, a 63 px inset
            // with 16 px spacing gives a 79 px margin.
            view.setOnApplyStatusBarInset { inset ->
                val padding = inset.top +
                    resources.getDimensionPixelSize(fr.ixvator.design.R.dimen.design_spacing_padding_medium)
                adViewBack.updateMargins(top = padding)
            }
            adViewBack.setOnClickListener {
                requireActivity().onBackPressed()
            }
            adViewPager.adapter = adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // The page callback is active only while resumed, between this call and onPause.
        binding.adViewPager.registerOnPageChangeCallback(pageChangeListener)
        // An empty adapter means nothing is loaded yet, so the loader is shown and a fetch is
        // started. Otherwise, the loader is hidden.
        if (adapter.itemCount == 0) {
            listener?.showRequestLoader()
            // Posting defers the fetch and the metrics stop until the view's current message is
            // handled.
            requireView().post {
                viewModel.fetchAds()
                metrics.stop()
            }
        }
        else {
            listener?.hideRequestLoader()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.adViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no destroyed views; the adapter itself is kept.
        _binding = null
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        /**
         * Non-negative positions go to both the host and the view model. A negative one is logged
         * as an IndexOutOfBoundsException carrying the item count and is not forwarded.
         */
        override fun onPageSelected(position: Int) {
            if (position > -1) {
                listener?.onPositionChanged(position)
                viewModel.onPageSelected(position)
            }
            else {
                LBCLogger.getLBCLogger().r(
                    IndexOutOfBoundsException(
                        "Invalid position: size=${adapter.itemCount} index=$position"
                    )
                )
            }
        }

        override fun onPageScrollStateChanged(state: Int) = Unit
    }
}
