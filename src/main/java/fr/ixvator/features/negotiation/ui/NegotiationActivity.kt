/*
 * Hosts the negotiation offer screen, drawing the Compose scaffold from the view model's offer
 * state flow. The back callback finishes the activity, and the other callbacks pass page loading,
 * offer edits and submission to the view model. Once content is set, the activity subscribes to
 * the view model's navigation events and shows a buyer or seller follow-up fragment, depending on
 * the event.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
class NegotiationActivity : Hilt_NegotiationActivity() {

    @VisibleForTesting
    internal val viewModel: NegotiationOfferViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            LighthouseTheme {
                // Reading the collected state's value inside composition makes the scaffold
                // recompose with each new offer state.
                NegotiationOfferScreenScaffold(
                    aagCardPageState = viewModel.offerStateFlow.collectAsState().value,
                    onBackClicked = { finish() },
                    onInitPageData = {
                        viewModel.getNegotiationOfferPageData()
                    },
                    onUpdateOffer = {
                        viewModel.onOfferChange(it)
                    },
                    onSubmitOffer = {
                        viewModel.onOfferSubmit()
                    },
                )
            }
        }
        // Runs on every onCreate, registering the observer with this activity as lifecycle owner.
        initViewModel()
    }

    fun initViewModel() {
        viewModel.navigationEvents.observeNotNull(this, ::manageNavigationEvents)
    }

    fun manageNavigationEvents(navigationEvent: NavigationEvent) {
        // Any other navigation event falls through both checks and is ignored.
        if (navigationEvent == NavigationEvent.RedirectToBuyerSendOfferCongratulationsScreen) {
            BuyerOfferSentCongratulationsFragment.newInstance()
                .show(supportFragmentManager, "BuyerOfferSentCongratulationsFragment")
        } else if (navigationEvent == NavigationEvent.RedirectToSellerSendOfferNextStepScreen) {
            SellerOfferNextStepsFragment.newInstance()
                .show(supportFragmentManager, "SellerOfferNextStepsFragment")
        }
    }
}
