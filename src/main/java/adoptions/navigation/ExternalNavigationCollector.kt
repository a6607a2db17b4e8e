/*
 * Routes a DepositEvent to the view model. Exit events and confirmations that do not navigate
 * start coroutines in viewModelScope, so collect returns without waiting for them. A confirmation
 * that navigates dispatches the cart action directly.
 */
package adoptions.navigation

import androidx.lifecycle.viewModelScope
import app.order4.DepositEvent
import fr.ixvator.domains.obvenex.models.navigation.Action
import kotlinx.coroutines.launch

/**
 * Handles a deposit event: either navigates to the ad options cart or launches
 * the matching work in the view model scope.
 */
internal class ExternalNavigationCollector(
    private val event: DepositEvent,
    private val viewModel: ObveNexViewModel
) {
    suspend fun collect() {
        when (event) {
            is DepositEvent.ExitDepositAp, is DepositEvent.ExitDepositRequested -> viewModel.viewModelScope.launch {
                viewModel.exitDepositHandler()
            }
            is DepositEvent.ConfirmedState -> {
                // Going to the cart needs cartId, and requireNotNull throws
                // IllegalArgumentException if it is still null here.
                if (event.shouldNavigateToConfirmation) {
                    viewModel.navigator.dispatchEvent(
                        Action.ExternalNavAction.GoToAdOptionsCart(
                            requireNotNull(viewModel.cartId),
                            viewModel.userJourney
                        )
                    )
                } else {
                    viewModel.viewModelScope.launch {
                        viewModel.depositInitCoroutine()
                    }
                }
            }
            is DepositEvent.OnPublishCTAClicked -> Unit
            is DepositEvent.OnBackButtonTapped -> Unit
        }
    }
}
