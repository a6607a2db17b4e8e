/*
 * Exposes the seller reaction screen state from a SavedStateHandle, starting at Loading. It logs a
 * display event, then hands this ViewModel to SellerReactionStateLoader to fill the state in.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bundle.AnalyticsTracker
import app.delivery7.ConfirmDeliveryUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.TrackerHolder

class SellerReactionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sellerReactionRepository: ConfirmDeliveryUseCase,
    private val tracker: TrackerHolder
) : ViewModel() {
    private val purchaseId: String = requireNotNull(savedStateHandle["purchase_id_arg"])

    /**
     * Declared above init so it already exists when the loader starts. A state saved earlier under
     * this key replaces Loading.
     */
    val uiState: StateFlow<DradeRixSellerReactionUiState> = savedStateHandle.getStateFlow(
        key = "purchase_incident_seller_reaction_ui_state",
        initialValue = DradeRixSellerReactionUiState.Loading
    )

    /**
     * Assumes tracker.analytics is an AnalyticsTracker; any other type makes the cast throw
     * ClassCastException at construction.
     */
    init {
        (tracker.analytics as AnalyticsTracker).client.trackEvent(
            "bdc_care-conformity_incident-conformity_incident_seller_reaction_display",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to "seller_reaction_page",
                "action" to "display",
                "action_value" to null
            )
        )
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            SellerReactionStateLoader(viewModel = this@SellerReactionViewModel).load()
        }
    }
}
