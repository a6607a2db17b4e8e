/*
 * Runs two suspending jobs against an installments base view model. loadCities turns the String
 * events from the view model's channel into debounced, deduplicated city suggestion lookups.
 * loadSimulation fetches the simulation once and writes an updated UI state into the saved state
 * handle. loadCities suspends until the channel's flow completes, so it needs a coroutine of its
 * own.
 */
package payment.installments

import ewallet.findEWalletDeduction
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodBaseViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow

class InstallmentsLoadCoroutine(private val viewModel: InstallmentsPaymentMethodBaseViewModel) {

    suspend fun loadCities() {
        val cityFlows = viewModel.submittableEvents
            .receiveAsFlow()
            .filterIsInstance<String>()
            .debounce(350L)
            .distinctUntilChanged()
        // collectLatest cancels a lookup that is still running as soon as a newer query arrives.
        cityFlows.collectLatest(viewModel::loadCitySuggestions)
    }

    // Fetches the simulation for the item price minus any e-wallet deduction and stores it in the saved UI state
    suspend fun loadSimulation() {
        val formattedPrice = viewModel.transactionData.itemDetails.price.minus(viewModel.transactionData.findEWalletDeduction()?.amount)
        val installmentsSimulation = viewModel.analytics.getInstallmentsSimulation(formattedPrice)
        // Only the simulation for this view model's payment method is kept, and writing this key
        // replaces the whole saved UI state.
        viewModel.savedStateHandle["saved_state:ui"] = viewModel.uiState.value.copy(simulation = installmentsSimulation[viewModel.paymentMethod])
    }
}
