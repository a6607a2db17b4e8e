/*
 * Builds the buyer accept/deny offer screen inside the app theme by fetching the activity-scoped
 * view model, collecting its state and passing it to the offer page screen, where closing ends the
 * activity.
 */
package Qz

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import apptheme.AppTheme
import Qz.BuyerOfferPageComposables.BuyerOfferPageScreen
import Qz.BuyerOfferPageViewModel
import lifecycleflow.collectStateFlowWithLifecycle
import screen.ScreenSurface

@Composable
fun BuyerAcceptDenyOfferContent(activity: BuyerAcceptDenyOfferActivity) {
    AppTheme {
        BuyerAcceptDenyOfferScreenHost(activity)
    }
}


@Composable
private fun BuyerAcceptDenyOfferScreenHost(activity: BuyerAcceptDenyOfferActivity) {

    // The view model is looked up in the activity's store, so each recomposition gets back the
    // same instance instead of a new one.
    val viewModel = ViewModelProvider.create(
        activity.viewModelStore,
        activity.defaultViewModelProviderFactory,
        activity.defaultViewModelCreationExtras,
    )[BuyerOfferPageViewModel::class]
    val state = viewModel.buyerOfferPageState.collectStateFlowWithLifecycle()
    ScreenSurface(
        content = {
            BuyerOfferPageScreen(
                state = state.value,
                onClose = { activity.finish()},
                onAcceptOfferClicked = {},
                onDenyOfferClicked = {},
            )
        }
    )

}
