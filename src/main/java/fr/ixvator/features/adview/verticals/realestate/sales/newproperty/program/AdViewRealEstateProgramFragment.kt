/*
 * Shows a real estate program screen in Compose and turns navigation events from a view model into
 * screen changes. The view model is scoped to the parent fragment, so fragments under the same
 * parent share one instance. Events are collected only while the view lifecycle is active. The
 * regionalization event starts an activity for a result; when that result comes back, the tracker
 * records whether activation succeeded and a region reset action is dispatched.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.compose.AdViewActionDispatcher
import fr.ixvator.features.realestate.RealEstateRegionActivityContract
import fr.ixvator.libraries.adviewshared.verticals.realestate.AdViewRealEstateProgramViewModel
import fr.ixvator.libraries.adviewshared.verticals.realestate.NavigationEvent
import javax.inject.Inject
import lifecycleflow.collectWithLifecycle
import adview.realestate.program.RealEstateProgramContent
import tracking.AdSearchTracker

@AndroidEntryPoint
class AdViewRealEstateProgramFragment : Hilt_AdViewRealEstateProgramFragment() {
    /**
     * Both the owner and the creation extras come from the parent, so requireParentFragment throws
     * if this fragment is not nested in another fragment.
     */
    private val viewModel: AdViewRealEstateProgramViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = { requireParentFragment().defaultViewModelCreationExtras }
    )

    @Inject
    lateinit var dynamicStore: AdViewActionDispatcher

    @Inject
    lateinit var tracker: AdSearchTracker

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created, not later inside an event handler.
     */
    val resultLauncher = registerForActivityResult(
        RealEstateRegionActivityContract()
    ) { callback ->
        tracker.onLeadflowActivationStatusReceived(callback is AdSearchCallback.CallbackSuccess)
        // The region reset is dispatched whatever the result was.
        dynamicStore.dispatchAction(AdViewAction.UiAction(AdViewRealEstateUiAction.ResetRegionAction))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView { RealEstateProgramContent() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiEvents.collectWithLifecycle(viewLifecycleOwner, ::handleNavigationEvent)
    }

    private fun handleNavigationEvent(event: NavigationEvent) {
        when (event) {
            is NavigationEvent.LaunchProfitabilityCriteria -> {
                AdViewRealEstateProfitabilityCriteriaActivity.navigate(
                    context = requireContext(),
                    title = event.title,
                    url = event.url
                )
            }

            is NavigationEvent.RegionalizationRequired -> {
                // The link is read with a safe call on context, so it is null if the fragment is
                // detached when the event arrives.
                resultLauncher.launch(
                    input = RealEstateRegionContract(
                        regionList = event.regionList,
                        placeholderImgUrl = event.placeholderImageUrl,
                        link = context?.getString(R.string.ad_view_learn_more_link)
                    )
                )
            }

            else -> Unit
        }
    }
}
