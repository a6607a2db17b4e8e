/*
 * Exposes a purchase's validation UI state as a flow backed by the saved-state handle, starting as
 * undefined until a value is written under that key.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import conformity.ConformityValidator
import kotlinx.coroutines.flow.StateFlow

internal class NorbeVoViewModel(
    private val handle: SavedStateHandle,
    private val purchaseRef: ConformityValidator
) : ViewModel() {

    /**
     * Throws at construction if the "purchase_id" argument is absent.
     */
    private val purchaseId = requireNotNull(handle.get<String>("purchase_id"))

    val cancelUiState: StateFlow<NorbeVoUiState> = handle.getStateFlow(
        "handle:cancel_purchase_ui_state",
        NorbeVoUiState(
            validatePurchaseState = ValidatePurchaseState.Undefined,
            purchaseId = purchaseId
        )
    )
}
