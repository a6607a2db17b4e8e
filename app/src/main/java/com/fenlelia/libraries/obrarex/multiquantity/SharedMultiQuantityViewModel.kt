/*
 * Builds selector state for the injected ad: init launches a coroutine that asks the use case
 * whether to show the selector, then replaces the state.
 */
package com.fenlelia.libraries.obrarex.multiquantity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.obrarex.multiquantity.ObraRexMultiQuantityUseCase
import fr.ixvator.core.ad.Ad
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SharedMultiQuantityViewModel @Inject constructor(
    private val ad: Ad,
    private val multiQuantityUseCase: ObraRexMultiQuantityUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(MultiQuantityState())
    val state: StateFlow<MultiQuantityState> get() = _state.asStateFlow()

    fun init() {
        viewModelScope.launch {
            // Stock is capped at MAX_DISPLAYED_VALUES, so 25 in stock yields 10. Each call resets
            // selectedQuantity to one.
            _state.value =
                MultiQuantityState(
                    shouldDisplayMultiQuantitySelector = multiQuantityUseCase.shouldDisplayMultiQuantitySelector(ad),
                    stock = ad.parameters.stock.coerceAtMost(MAX_DISPLAYED_VALUES)
                )
        }
    }
}
