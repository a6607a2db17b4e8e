/*
 * Keeps the dispute opening form state in a SavedStateHandle, seeds it from navigation arguments,
 * and logs a display event once per ViewModel instance. The submit extension in this package
 * rewrites formState through the same handle key, so both places must use the same key.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bundle.AnalyticsTracker
import codec.LabelCodec
import kotlinx.coroutines.flow.StateFlow
import app.purchase3.ItemRepository
import app.ads.tracking.ApiCallWrapper

class DisputeOpeningFormViewModel(
    internal val savedStateHandle: SavedStateHandle,
    internal val disputeRepository: ItemRepository,
    private val tracker: ApiCallWrapper
) : ViewModel() {
    /**
     * Internal so the submit extension can read it. A missing argument throws
     * IllegalArgumentException during construction.
     */
    internal val purchaseId: String = requireNotNull(savedStateHandle["purchase_id_arg"])
    // The label argument arrives encoded and is decoded back to text.
    private val label: String = String(
        LabelCodec.decoder.decode(requireNotNull(savedStateHandle.get<CharSequence>("label_arg"))),
        Charsets.UTF_8
    )
    /**
     * Declared before formState because properties initialize in order, and the initial form
     * content reads both this value and label.
     */
    private val descriptionRequired: Boolean = requireNotNull(savedStateHandle["description_required_arg"])

    init {
        (tracker.analytics as AnalyticsTracker).client.trackEvent(
            "bdc_care-conformity_incident-conformity_incident_dispute_opening_form_display",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to "dispute_opening_form",
                "action" to "display",
                "action_value" to null
            )
        )
    }

    /**
     * The initial value applies only when the handle holds nothing under this key, so a restored
     * process keeps the earlier form.
     */
    val formState: StateFlow<DisputeOpeningFormUiState> = savedStateHandle.getStateFlow(
        key = "handle:purchase_incident_contact_form_ui_state",
        initialValue = DisputeOpeningFormUiState.DisputeOpeningFormContent(
            isLoading = false,
            disputeDescription = DisputeDescription("", 0, 200),
            authorizationChecked = false,
            disputeOpening = null,
            description_required = descriptionRequired,
            label = label
        )
    )
}
