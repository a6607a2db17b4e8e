/*
 * Exposes the cancellation UI state from the saved-state handle, starting as undefined and
 * carrying the is_seller flag read from the navigation arguments.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.maps.android.compose.C
import kotlinx.coroutines.flow.StateFlow

internal class CancelPurchaseViewModel(
    private val handle: SavedStateHandle,
    creationCheckerUseCase: C
) : ViewModel() {

    /**
     * Construction fails with an exception when "purchase_id" is missing.
     */
    private val purchaseId = requireNotNull(handle.get<String>("purchase_id"))

    /**
     * A missing flag defaults to false, meaning not the seller.
     */
    private val isSeller = handle.get<Boolean>("is_seller") ?: false

    private val deliveryMethod = handle.get<String>("delivery_method")

    val cancelUiState: StateFlow<CancelPurchaseUiState> = handle.getStateFlow(
        "handle:cancel_purchase_ui_state",
        CancelPurchaseUiState(
            cancelPurchaseState = CancelPurchaseState.Undefined,
            isSeller = isSeller
        )
    )
}
