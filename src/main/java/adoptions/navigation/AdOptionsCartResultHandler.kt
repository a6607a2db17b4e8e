/*
 * Maps each cart-screen result to one navigator action: leaving toward a deposit starts a new
 * deposit, and leaving toward ads opens the dashboard.
 */
package adoptions.navigation

import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.features.adoptions.cart.AdOptionsCartFragmentNavigator

private suspend fun ObveNexViewModel.AdOptionsCartResultHandler(
    result: AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult,
) {
    when (result) {
        AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit -> {
            navigator.dispatchEvent(Action.StartNewDeposit)
        }
        AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToAds -> {
            navigator.dispatchEvent(Action.GoToDashboard)
        }
    }
}
