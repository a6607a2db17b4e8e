/*
 * Routes each ad-options screen result to a navigator action: the payment screen, the cart, the
 * congratulation step, or an exit warning for the ad-options step.
 */
package adoptions.navigation

import androidx.lifecycle.viewModelScope
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import fr.ixvator.features.adoptions.AdOptionsFragmentNavigator
import kotlinx.coroutines.launch

private suspend fun ObveNexViewModel.AdOptionsResultHandler(
    result: AdOptionsFragmentNavigator.AdOptionsFragmentResult,
) {
    when (result) {
        is AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToPayment -> {
            // The cart id is stored under "handle:cartId" before dispatching, because the payment
            // action carries only the payment id.
            savedState["handle:cartId"] = result.cartId
            navigator.dispatchEvent(Action.ExternalNavAction.GoToPayment(result.paymentId))
        }

        is AdOptionsFragmentNavigator.AdOptionsFragmentResult.GoToCart -> {
            navigator.dispatchEvent(
                Action.ExternalNavAction.GoToAdOptionsCart(
                    cartId = result.cartId,
                    userJourney = userJourney
                )
            )
        }

        AdOptionsFragmentNavigator.AdOptionsFragmentResult.NothingToPay -> {
            navigator.dispatchEvent(MainStep.Congratulation.toNavigationEvent())
        }

        AdOptionsFragmentNavigator.AdOptionsFragmentResult.Exit -> {
            // Unlike the other branches, this dispatch runs in a new coroutine on viewModelScope,
            // so the function returns without waiting for it.
            viewModelScope.launch {
                navigator.dispatchEvent(Action.ShowExitWarning(MainStep.AdOptions))
            }
        }
    }
}
