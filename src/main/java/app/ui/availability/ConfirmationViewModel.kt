/*
 * Loads availability data for one purchase and publishes it as a ConfirmationState through a
 * read-only StateFlow. The purchase id is read from SavedStateHandle when the view model is built.
 * A single fetch starts in init. Success fills the stock flag, summaries, price and discount
 * state; failure sets an error resource instead. In both cases isLoading drops from its initial
 * true to false, so the UI shows a loading state until the one fetch finishes.
 */
package app.ui.availability

import app.cymetro.CymeTroDelegate
import androidx.lifecycle.O_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.p2pavailabilityconfirmation.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapping.toBundleDiscountState
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.purchase3.ItemRepository

class ConfirmationViewModel(
    savedStateHandle: SavedStateHandle,
    private val purchaseRepository: ItemRepository,
    private val analytics: CymeTroDelegate,
) : ViewModel() {
    /**
     * Building the view model throws IllegalArgumentException if purchase_id is missing from the
     * saved state.
     */
    private val purchaseId: String = savedStateHandle["purchase_id"]
        ?: throw IllegalArgumentException("Required value was null.")
    val events = O_2<Any>()
    /**
     * The state starts with isLoading set to true, so the footer button shows loading before the
     * fetch has returned.
     */
    private val _stateFlow = MutableStateFlow(ConfirmationState(isLoading = true))
    val stateHolder: StateFlow<ConfirmationState> = _stateFlow.asStateFlow()
    
    init {
        // The fetch runs once per view model instance. Because it runs in viewModelScope, it is
        // cancelled if the view model is cleared before it finishes.
        viewModelScope.launch {
            when (val result = purchaseRepository.fetchAvailability(purchaseId)) {
                is Success -> {
                    val data = result.value
                    val stock = data.item.stock
                    // A null stock counts as not low, the same as a stock whose isLow is false.
                    val hasLowStock = stock?.isLow == true
                    val summaries = data.item.summaries
                    val price = data.payment.price
                    
                    val bundleState = data.toBundleDiscountState()
                    
                    // update applies the copy atomically to the current state and clears any
                    // earlier error message along with the loading flag.
                    _stateFlow.update { state ->
                        state.copy(
                            hasLowStock = hasLowStock,
                            summaries = summaries,
                            price = price,
                            obmeNoState = bundleState,
                            isLoading = false,
                            errorMessage = null
                        )
                    }
                }
                is Failure -> {
                    // On failure, price, summaries and obmeNoState keep their current values,
                    // which are the defaults because only this one fetch ever sets them.
                    _stateFlow.update { state ->
                        state.copy(
                            hasLowStock = false,
                            errorMessage = R.string.p2p_availability_confirmation_error_getting_data,
                            isLoading = false
                        )
                    }
                }
            }
        }
    }
}
