/*
 * Shows an estimation banner and turns the view model's banner events into navigation. The Compose
 * screen reports a dismissal through notInterestedInEstimation. Once the view exists,
 * onViewCreated subscribes to bannerEvents, and navigateToViews maps each event to a generated
 * navigation action and runs it on the fragment's NavController.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.common.estimation

import adviewstore.AdViewStore
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dynamicstore.AdViewDynamicStore
import events.observe
import javax.inject.Inject

@AndroidEntryPoint
class AdViewGarnoTecRequestFragment : Hilt_AdViewGarnoTecRequestFragment() {

    @Inject
    lateinit var adViewStore: AdViewStore

    @Inject
    lateinit var adViewDynamicStore: AdViewDynamicStore

    /**
     * Owned by the parent fragment, so the banner state survives this child's view being recreated
     * as long as the parent stays alive.
     */
    private val viewModel: AdViewGarnoTecRequestViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<AdViewGarnoTecRequestViewModel.Factory> { it.create(this) } },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeHost {
            EstimationBannerScreen(
                viewModel = viewModel,
                onDismissAction = viewModel::notInterestedInEstimation,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing here rather than in onCreateView is required because viewLifecycleOwner is
        // only available once the view exists; tying the subscription to it keeps it from
        // outliving the view.
        viewModel.bannerEvents.observe(viewLifecycleOwner, this::navigateToViews)
    }

    private fun navigateToViews(event: AdViewGarnoTecRequestViewModel.DisplayEstimationNavigationEvent) {
        // The when is used as a value, so it must cover every event type; adding an event means
        // adding a branch here.
        val action = when (event) {
            AdViewGarnoTecRequestViewModel.DisplayEstimationNavigationEvent.AdEstimation -> {
                // Opens the estimation flow with the header in simplified mode through the
                // generated argument.
                AdViewGarnoTecRequestFragmentDirections.toAdViewGarnoTecFragment(
                    headerSimplifiedMode = true
                )
            }
            AdViewGarnoTecRequestViewModel.DisplayEstimationNavigationEvent.EstimationResulted -> {
                AdViewGarnoTecRequestFragmentDirections.toAdViewGarnoTecResultFragment()
            }
        }

        // The Navigation library throws if the action is not reachable from the current
        // destination.
        findNavController().navigate(action)
    }
}
