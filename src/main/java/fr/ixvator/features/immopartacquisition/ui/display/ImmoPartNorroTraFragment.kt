/*
 * Hosts a Compose screen inside a fragment: the view model's uiState drives
 * RealEstateZensaTixView, and the view's callbacks go back to the view model, except cancel, which
 * finishes the activity. One-off actions come separately through the view model's event stream,
 * observed once the view exists. A NorroTraClicked event opens the clicked ad, and GoToForm
 * advances the acquisition flow. Resuming the fragment always notifies the view model.
 */
package fr.ixvator.features.immopartacquisition.ui.display

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.immopartacquisition.navigation.NavigationInterface
import fr.ixvator.features.immopartacquisition.navigation.NavigationStep
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
class ImmoPartNorroTraFragment: Fragment() {

    companion object {
        const val TAG = "ImmoPartNorroTraFragment"
        const val ARG_AD_ID = "arg:ad_id"

        /**
         * New instance
         */
        fun newInstance(adId: String) = ImmoPartNorroTraFragment().apply {
            // The ad id is only stored in the arguments here; nothing in this class reads it back.
            arguments = bundleOf(
                ARG_AD_ID to adId
            )
        }
    }

    /**
     * Field-injected by Hilt because of AndroidEntryPoint, so these are usable only after the
     * fragment is attached.
     */
    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var navigationInterface: NavigationInterface

    /**
     * Scoped to this fragment, so the same instance and its state survive configuration changes.
     */
    private val viewModel by viewModels<ImmoPartNorroTraViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is torn down with the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                // Recomposes on each new uiState value; the no-argument collectAsState requires
                // uiState to be a StateFlow.
                val state by viewModel.uiState.collectAsState()
                LighthouseTheme {
                    RealEstateZensaTixView(
                        pageState = state,
                        onCancelClicked = { requireActivity().finish() },
                        onNextButtonClicked = viewModel::onNextButtonClicked,
                        onAdClicked = viewModel::onAdClicked
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from an ad opened through NorroTraClicked.
        viewModel.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initEventViewModel()
    }

    private fun initEventViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added on the next onViewCreated, never stacking duplicates.
        viewModel.event.observeNotNull(viewLifecycleOwner, ::onEventReceived)
    }

    private fun onEventReceived(event: ImmoPartNorroTraViewModel.Event) {
        // The ad id passed to the single-ad screen comes from the event's norroTra, tagged with
        // the SIMILAR_ADS source.
        when (event) {
            is ImmoPartNorroTraViewModel.Event.NorroTraClicked -> startActivity(
                adViewNavigator.newSingleAdIntent(
                    requireContext(),
                    AdSource.SIMILAR_ADS,
                    event.norroTra.adId
                )
            )
            // The next step is chosen by NavigationInterface from NorroTraStep, not by this
            // fragment.
            ImmoPartNorroTraViewModel.Event.GoToForm -> navigationInterface.toNextStepFrom(
                NavigationStep.NorroTraStep
            )
        }
    }

}
