/*
 * Shows a swipeable ViewPager2 of ads inside a MultipleAdsActivity. In onCreate it reads the ad
 * source, start position, referrer info, request id and search request from that activity through
 * MultipleAdsActivityModule, hands them to the view model factory, builds the view model and
 * observes its three state streams. Paging state fills the adapter, asks the host for the next
 * page or restarts the process. Position state moves the pager, and ad id changes are passed to
 * the host. Page selections flow back to both the host listener and the view model.
 */
package fr.ixvator.features.adviewcontainer.container

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.android.extensions.viewBinding
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.features.adviewcontainer.AdViewMetrics
import fr.ixvator.features.adviewcontainer.R
import fr.ixvator.features.adviewcontainer.databinding.AdviewContainerFragmentBinding
import fr.ixvator.features.adviewcontainer.injection.MultipleAdsActivityModule
import fr.ixvator.features.adviewcontainer.multiple.MultipleAdsActivity
import fr.ixvator.logger.LBCLogger
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.common.extensions.livedata.observeNotNull
import javax.inject.Inject

class AdViewContainerFragment :
    Fragment(R.layout.adview_container_fragment) {

    companion object {
        const val TAG: String = "AdViewContainerFragment"
    }

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var metrics: AdViewMetrics

    @Inject
    lateinit var viewModelFactory: AdViewContainerViewModel.Factory

    private val binding: AdviewContainerFragmentBinding by viewBinding(AdviewContainerFragmentBinding::bind)
    private lateinit var viewModel: AdViewContainerViewModel

    private lateinit var adapter: AdViewContainerPagerAdapter

    private var listener: InteractionListener? = null

    override fun onAttach(context: Context) {
        // Injection must run before metrics.start(), because metrics is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        LbcInjection.inject(this)

        metrics.start()

        super.onAttach(context)

        // The host context must implement InteractionListener; otherwise this cast throws
        // ClassCastException.
        listener = context as InteractionListener?
        requireActivity().window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null

        // Pairs with metrics.start() in onAttach; metrics.stop() is only reached from the posted
        // fetch in onResume.
        metrics.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each provider call casts the activity, so hosting this fragment anywhere but
        // MultipleAdsActivity throws ClassCastException; a missing source fails here with
        // IllegalArgumentException.
        val multipleAdsSource = MultipleAdsActivityModule.provideMultipleAdsSource(requireActivity() as MultipleAdsActivity)
            ?: throw IllegalArgumentException("Required value was null.")
        val multipleAdsPosition = MultipleAdsActivityModule.provideMultipleAdsPosition(requireActivity() as MultipleAdsActivity)
        val multipleAdsReferrerInfo = MultipleAdsActivityModule.provideMultipleAdsReferrerInfo(requireActivity() as MultipleAdsActivity)
        val multipleAdsRequestId = MultipleAdsActivityModule.provideMultipleAdsRequestId(requireActivity() as MultipleAdsActivity)
        val multipleAdsSearchRequestModel = MultipleAdsActivityModule.provideMultipleAdsSearchRequestModel(requireActivity() as MultipleAdsActivity)
        // All factory fields are assigned before provideViewModel, since the factory uses them to
        // build the view model.
        viewModelFactory.adSource = multipleAdsSource
        viewModelFactory.searchRequestModel = multipleAdsSearchRequestModel
        viewModelFactory.initialPosition = multipleAdsPosition
        viewModelFactory.adReferrerInfo = multipleAdsReferrerInfo
        viewModelFactory.requestId = multipleAdsRequestId
        viewModel = provideViewModel(AdViewContainerViewModel::class.java, viewModelFactory)
        viewModel.init()

        // Observers use the fragment as lifecycle owner and are registered once per fragment
        // creation, not per view.
        viewModel.pagingState.observeNotNull(this, ::handlePagingState)
        viewModel.positionState.observeNotNull(this, ::handlePositionState)
        viewModel.currentAdIdState.observeNotNull(this, ::handleAdIdState)

        // The adapter lives as long as the fragment and is attached to the pager in onViewCreated.
        adapter = AdViewContainerPagerAdapter(this, adViewNavigator, multipleAdsSource, multipleAdsReferrerInfo, multipleAdsSearchRequestModel)
    }

    internal fun handlePagingState(state: AdViewContainerViewModel.PagingState) {
        when (state) {
            is AdViewContainerViewModel.PagingState.DataAvailable -> adapter.setData(state.ads)
            is AdViewContainerViewModel.PagingState.OnSearchNext -> listener?.onLoadNextPage()
            is AdViewContainerViewModel.PagingState.ProcessKilled -> requireContext().restartProcess()
        }
    }

    internal fun handlePositionState(state: AdViewContainerViewModel.PositionState) {
        when (state) {
            is AdViewContainerViewModel.PositionState.PositionAvailable -> {
                viewModel.trackAdViewSwiped()
                // Smooth scrolling is skipped for the initial position, so the first ad appears
                // directly instead of animating from index 0.
                binding.adViewPager.setCurrentItem(state.latestPosition, !state.isInitialPosition)
            }
        }
    }

    internal fun handleAdIdState(state: AdViewContainerViewModel.CurrentAdIdState) {
        listener?.onCurrentAdIdChanged(state.adId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager belongs to the view, so the fragment-scoped adapter is reattached each time
        // the view is recreated.
        binding.adViewPager.adapter = adapter
    }

    override fun onResume() {
        super.onResume()

        // The callback is registered only while resumed, matching the unregister in onPause.
        binding.adViewPager.registerOnPageChangeCallback(pageChangeListener)

        // Ads are fetched only while the adapter is empty, so resuming with data already loaded
        // does not refetch; posting defers the fetch until the view's message queue runs.
        if (adapter.itemCount == 0) {
            requireView().post {
                viewModel.fetchAds()

                metrics.stop()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        binding.adViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * A single instance is kept so that register and unregister receive the same callback object.
     */
    private val pageChangeListener = PageChangeListener()

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // Negative positions are logged with the adapter size instead of being sent to the
            // listener or view model.
            if (position > -1) {
                listener?.onPositionChanged(position)
                viewModel.onPageSelected(position)
            } else {
                LBCLogger.getLBCLogger()
                    .r(IndexOutOfBoundsException("Invalid position: size=${adapter.itemCount} index=$position"))
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Implemented by the host context, which receives page, paging and current-ad events.
     */
    interface InteractionListener {
        fun onPositionChanged(position: Int)
        fun onLoadNextPage()
        fun onCurrentAdIdChanged(adId: String?)
    }
}
