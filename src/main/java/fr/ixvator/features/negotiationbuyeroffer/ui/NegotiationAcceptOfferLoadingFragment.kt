/*
 * Shows a loading screen while a negotiation offer is being accepted, reusing inherited views by
 * hiding the main button, close icon and image and inflating its own layout into the custom text
 * container. It observes two view model streams. Acceptance state switches between the request
 * loader and an error view whose retry triggers acceptance again. Navigation events send the buyer
 * to purchase creation or show the seller a confirmation modal, and this screen then dismisses.
 */
package fr.ixvator.features.negotiationbuyeroffer.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.ui.views.ErrorView
import fr.ixvator.features.negotiationbuyeroffer.R
import fr.ixvator.features.negotiationbuyeroffer.databinding.NegotiationBuyerOfferAcceptLoadingIncludeBinding
import fr.ixvator.features.p2ppurchasecreation.LanmeTraCreationNavigator
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.navigation.dalbevia.DalbeViaNavigator
import javax.inject.Inject

@AndroidEntryPoint
class NegotiationAcceptOfferLoadingFragment : Hilt_NegotiationAcceptOfferLoadingFragment(), LoaderInterface {

    @Inject
    lateinit var dalbeViaNavigator: DalbeViaNavigator

    @Inject
    lateinit var lanmeTraCreationNavigator: LanmeTraCreationNavigator

    internal val viewModel: NegotiationAcceptOfferViewModel by viewModels()

    /**
     * The loader is drawn inside the root container, so the show and hide loader calls act on it.
     */
    override val loaderContainer: View
        get() = rootContainer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainButton.isVisible = false
        closeIcon.isVisible = false
        // Attaching the layout to customTextContainer puts the error view there, where
        // showNetworkError later finds it by id.
        NegotiationBuyerOfferAcceptLoadingIncludeBinding.inflate(layoutInflater, customTextContainer, true)
        imageView.isVisible = false

        initViewModel()
    }

    private fun initViewModel() {
        // Both observers use viewLifecycleOwner, so callbacks stop when the view is destroyed.
        viewModel.offerAcceptanceState.observeNotNull(viewLifecycleOwner, ::manageOfferAcceptanceState)
        viewModel.navigationEvents.observeNotNull(viewLifecycleOwner, ::manageNavigation)
    }

    private fun manageNavigation(navigationEvent: NegotiationAcceptOfferViewModel.NavigationEvent) {
        when (navigationEvent) {
            is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToBuyerAcceptsOfferNextSteps -> {
                startActivity(lanmeTraCreationNavigator.newIntentWithPurchaseId(requireContext(), navigationEvent.purchaseId.toInt()))
                dismiss()
            }
            is NegotiationAcceptOfferViewModel.NavigationEvent.RedirectToSellerAcceptsOfferNextSteps -> {
                // The modal is shown on the activity's fragment manager, so it stays up after the
                // dismiss that follows.
                NegotiationOfferSellerAcceptModalFragment().show(
                    requireActivity().supportFragmentManager,
                    "NegotiationOfferSellerAcceptModalFragment"
                )
                dismiss()
            }
        }
    }

    /**
     * With exhaustive, a new state that has no branch here fails to compile.
     */
    private fun manageOfferAcceptanceState(offerAcceptanceState: NegotiationAcceptOfferViewModel.OfferAcceptanceState) =
        when (offerAcceptanceState) {
            is NegotiationAcceptOfferViewModel.OfferAcceptanceState.Loading -> {
                showRequestLoader()
            }
            is NegotiationAcceptOfferViewModel.OfferAcceptanceState.Error -> {
                showNetworkError()
            }
        }.exhaustive

    private fun showNetworkError() {
        customTextContainer.findViewById<ErrorView>(R.id.negotiationAcceptOfferErrorView).apply {
            isVisible = true
            // Retry shows the loader and hides the error before it asks the view model to accept
            // again.
            setRetryListener {
                showRequestLoader()
                isVisible = false
                viewModel.onOfferAccepted()
            }
        }

        // The loader is hidden so only the error view stays on screen.
        hideRequestLoader()
    }

    companion object {

        /**
         * Use this factory so the arguments carry the offer id.
         */
        fun newInstance(offerId: String): NegotiationAcceptOfferLoadingFragment = NegotiationAcceptOfferLoadingFragment().apply {
            arguments = bundleOf(
                "extra_offer_id" to offerId
            )
        }
    }
}
