/*
 * Shows a modal dialog whose Compose screen renders the view model's state and forwards retry and
 * counter-offer taps to it, while the close tap dismisses the dialog directly. The view model
 * answers through a stream of navigation events, which the composition collects and hands to
 * manageNavigationEvents. A counter-offer event opens the negotiation screen built by the injected
 * navigator and then closes the dialog. The companion factory packs the launch values into the
 * fragment's arguments.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.negotiation.navigator.NegotiationNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class NegotiationDeclineOfferFragment : Hilt_NegotiationDeclineOfferFragment() {

    @Inject
    lateinit var negotiationNavigator: NegotiationNavigator

    private val viewModel: NegotiationDeclineOfferViewModel by viewModels()

    /**
     * Gives the dialog window the light modal dialog style instead of the default dialog theme.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view's lifecycle, so it is torn down when the view is
            // destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                val state by viewModel.stateFlow.collectAsState()

                // Keyed on the lifecycle owner, so collection starts once and restarts only if
                // that owner changes; leaving the composition cancels it.
                LaunchedEffect(LocalLifecycleOwner.current) {
                    viewModel.navigationEvents.collectLatest {
                        manageNavigationEvents(it)
                    }
                }

                LighthouseTheme {
                    NegotiationDeclineOfferScreen(
                        state = state,
                        onRetryClicked = viewModel::onRetryClicked,
                        onCounterOfferClicked = viewModel::onCounterOfferClicked,
                        onCloseClicked = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * Only counter-offer events act; any other event type is ignored here.
     */
    private fun manageNavigationEvents(navigationEvent: NegotiationDeclineOfferNavigationEvent) {
        if (navigationEvent is NegotiationDeclineOfferNavigationEvent.CounterOffer) {
            startActivity(
                negotiationNavigator.newIntent(
                    context = requireContext(),
                    isFromBuyer = navigationEvent.isFromBuyer,
                    conversationItemType = navigationEvent.itemType,
                    offerId = navigationEvent.itemId,
                    buyerId = navigationEvent.buyerId
                )
            )
            // Closes the dialog once the negotiation screen has been launched, so it does not
            // remain open behind it.
            dismiss()
        }
    }

    companion object {
        fun newInstance(
            isFromBuyer: Boolean,
            offerId: String,
            itemType: String,
            itemId: String,
            buyerId: String?
        ) = NegotiationDeclineOfferFragment().apply {
            // The buyer id may be null, and it is stored as null in the bundle.
            arguments = bundleOf(
                "extra_is_from_buyer" to isFromBuyer,
                "extra_offer_id" to offerId,
                "extra_item_type" to itemType,
                "extra_item_id" to itemId,
                "extra_buyer_id" to buyerId
            )
        }
    }
}
