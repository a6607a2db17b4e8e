/*
 * Shows an offer-acceptance dialog built with Compose: it renders the view model's acceptance
 * state and passes the accept action back to it. Once the view exists, the fragment observes the
 * view model's navigation events. A buyer event opens the purchase-creation screen for the
 * returned purchase id, and a seller event shows a follow-up dialog; either way this dialog then
 * dismisses itself. Callers build it through newInstance, which stores the offer id and buyer flag
 * as fragment arguments.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.features.negotiation.ui.NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToBuyerAcceptsOfferNextSteps
import fr.ixvator.features.negotiation.ui.NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToSellerAcceptsOfferNextSteps
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
internal class NegotiationAcceptOfferFragment : Hilt_NegotiationAcceptOfferFragment() {

    val viewModel: NegotiationAcceptOfferViewModel by viewModels()

    @Inject
    lateinit var lanmeTraCreationNavigator: LanmeTraCreationNavigator

    /**
     * Returning this style from getTheme gives the dialog its modal look when the dialog is
     * created.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // collectAsState recomposes the screen each time the flow emits a new acceptance
                // state.
                val state by viewModel.offerAcceptanceStateFlow.collectAsState()

                LighthouseTheme {
                    NegotiationAcceptOfferScreen(
                        state = state,
                        onAcceptActionTriggered = viewModel::onOfferAccepted,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner only exists once onCreateView has returned a view, so observation
        // starts here and stops when the view is destroyed.
        initViewModel()
    }

    fun initViewModel() {
        viewModel.navigationEvents.observeNotNull(
            owner = viewLifecycleOwner,
            onEventUnhandledContent = ::manageNavigation,
        )
    }

    fun manageNavigation(navigationEvent: NegotiationAcceptOfferViewModel.NavigationEvent) {
        when (navigationEvent) {
            is RedirectToBuyerAcceptsOfferNextSteps -> {
                startActivity(
                    lanmeTraCreationNavigator.newIntentWithPurchaseId(
                        requireContext(),
                        navigationEvent.purchaseId,
                    ),
                )
                // Dismissing after launching the activity keeps this dialog from reappearing when
                // the user comes back from the purchase screen.
                dismiss()
            }

            is RedirectToSellerAcceptsOfferNextSteps -> {
                // The activity's fragment manager is used instead of this fragment's child
                // manager, so the follow-up dialog stays open after the dismiss below.
                SellerAcceptsOfferNextStepsFragment.newInstance()
                    .show(requireActivity().supportFragmentManager, "SellerAcceptsOfferNextStepsFragment")
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Argument keys written by newInstance.
         */
        const val EXTRA_OFFER_ID = "extra_offer_id"
        const val EXTRA_IS_FROM_BUYER = "extra_is_from_buyer"

        fun newInstance(
            offerId: String,
            isFromBuyer: Boolean,
        ): NegotiationAcceptOfferFragment {
            return NegotiationAcceptOfferFragment().apply {
                arguments = bundleOf(
                    EXTRA_OFFER_ID to offerId,
                    EXTRA_IS_FROM_BUYER to isFromBuyer,
                )
            }
        }
    }
}
