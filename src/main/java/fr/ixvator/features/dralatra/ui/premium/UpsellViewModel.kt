/*
 * Keeps the upsell screen's state in a SavedStateHandle and exposes it as a StateFlow under one
 * key. Creation starts one coroutine in viewModelScope that fetches the price for a fixed product
 * id. It writes Loaded or Error back to that key, which the flow then emits, and navigationEvent
 * is carried over untouched.
 */
package fr.ixvator.features.dralatra.ui.premium

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import repository.AnalyticsTracker

private const val UpsellStateKey = "saved_state:upsell_state"
private const val UpsellProductId = "pass_locataire_plus"

class UpsellViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: AnalyticsTracker,
) :
    ViewModel() {
    /**
     * Starts as Loading with no navigation event. A value already saved under the key, such as
     * after process recreation, takes precedence over this default.
     */
    val state: StateFlow<UpsellState> = savedStateHandle.getStateFlow(
        UpsellStateKey,
        UpsellState(
            optionPriceState = UpsellState.OptionPriceState.Loading,
            navigationEvent = UpsellState.NavigationEvent.None,
        ),
    )

    init {
        // Load the option price once and store the outcome in the saved state
        viewModelScope.launch {
            // copy keeps the current navigationEvent. The fetch runs for each new ViewModel, even
            // when a Loaded price was restored.
            savedStateHandle[UpsellStateKey] = repository.getOptionPrice(UpsellProductId).fold(
                onSuccess = { optionPrice ->
                    state.value.copy(
                        optionPriceState = UpsellState.OptionPriceState.Loaded(optionPrice.price, optionPrice.hash),
                    )
                },
                onFailure = {
                    state.value.copy(optionPriceState = UpsellState.OptionPriceState.Error)
                },
            )
        }
    }
}
