/*
 * Loads incident information for one purchase and turns it into the screen state. That state lives
 * in the SavedStateHandle under KEY_SAVED_STATE_HANDLE, and uiState is a StateFlow read from that
 * same key, so every state change here and in validateConformityCoroutine is a write into the
 * handle. Construction logs a page-display event, then starts the fetch. The fetch stores either a
 * PurchaseInfo state or an error state, with Conflict kept apart from every other failure.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import app.bundle.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.j_2
import conformity.ConformityValidationRepository
import datetime.toLocalDateTime
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.lanmetra.conformityvalidation.entities.IncidentReason
import incident.IncidentRepository
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import order.IncidentRepositoryConflict
import app.outcome.Outcome

/**
 * Dependencies come in through the injected constructor; savedStateHandle and
 * conformityValidationRepository are internal so that the extension in
 * ValidateConformityCoroutine.kt can use them.
 */
internal class ConformityValidationViewModel @Inject constructor(
    internal val savedStateHandle: SavedStateHandle,
    private val incidentRepository: IncidentRepository,
    internal val conformityValidationRepository: ConformityValidationRepository,
    private val tracker: j_2
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException when the "purchase_id_arg" argument is
     * missing, so the ViewModel cannot be built without a purchase id.
     */
    val purchaseId: String = requireNotNull(savedStateHandle.get<String>("purchase_id_arg"))

    /**
     * Starts as Loading only while nothing is stored under the key; once a state is stored in the
     * handle, the flow starts from that stored state instead.
     */
    val uiState: StateFlow<ConformityValidationUiState> = savedStateHandle.getStateFlow(
        key = KEY_SAVED_STATE_HANDLE,
        initialValue = ConformityValidationUiState.Loading
    )

    /**
     * Runs on every construction, so the display event is sent once per new ViewModel, before the
     * fetch starts.
     */
    init {
        // Conformity page display event
        (tracker.b_4 as AnalyticsTracker).client.trackEvent(
            "bdc_care-conformity_incident-conformity_page_display",
            "p2p",
            mapOf(
                "project_name" to "conformity_incident",
                "step_name" to "conformity_page",
                "action" to "display",
                "action_value" to null
            )
        )
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared and no
        // state is written after that.
        viewModelScope.launch {
            when (val incidentInfoOutcome = incidentRepository.fetchIncidentInformation(purchaseId)) {
                is Outcome.Success -> {

                    // The pattern gives day/month and 24-hour time with a literal h, for example 5
                    // March at 14:07 becomes "05/03 14h07".
                    val expirationDate = incidentInfoOutcome.data.incidentInfo.openableUntil
                        .toLocalDateTime()
                        .format(DateTimeFormatter.ofPattern("dd/MM HH'h'mm"))

                    // Each openable incident becomes one reason with none selected, and a null
                    // displayPhotoTip is treated as false.
                    val incidentReasons = incidentInfoOutcome.data.incidentInfo.openableIncidentList.map { incident ->
                        IncidentReason(
                            label = incident.label,
                            key = incident.id,
                            descriptionRequired = incident.descriptionRequired,
                            isSelected = false,
                            displayPhotoTip = incident.displayPhotoTip ?: false,
                            photoUploadRequired = incident.photoUploadRequired
                        )
                    }

                    val conformityIncidentInformation = ConformityIncidentInformation(
                        purchaseId = purchaseId,
                        incidentReasons = incidentReasons,
                        sellerName = incidentInfoOutcome.data.sellerName
                    )

                    // The screen starts with a default ConformityValidation, so no validation is
                    // in progress, done or failed yet.
                    val uiState = ConformityValidationUiState.PurchaseInfo(
                        purchaseId = purchaseId,
                        adTitle = incidentInfoOutcome.data.adTitle,
                        adPhotos = incidentInfoOutcome.data.adsTitles,
                        expirationDate = expirationDate,
                        conformityValidation = ConformityValidation(),
                        conformityIncidentInformation = conformityIncidentInformation,
                        warrantyDurationInMonths = incidentInfoOutcome.data.warrantyDurationInMonths
                    )

                    // Writing to the handle is what makes uiState emit the new state.
                    savedStateHandle[KEY_SAVED_STATE_HANDLE] = uiState
                }
                is Outcome.Failure -> {
                    // Only an IncidentRepositoryConflict maps to Conflict; any other error maps to
                    // Generic.
                    val uiState = when (incidentInfoOutcome.error) {
                        is IncidentRepositoryConflict -> ConformityValidationUiState.Error.Conflict
                        else -> ConformityValidationUiState.Error.Generic
                    }
                    savedStateHandle[KEY_SAVED_STATE_HANDLE] = uiState
                }
            }
        }
    }

    companion object {
        /**
         * Key shared by uiState and every write in this ViewModel and its extension.
         */
        internal const val KEY_SAVED_STATE_HANDLE: String = "handle:purchase_conformity_validation"
    }
}
