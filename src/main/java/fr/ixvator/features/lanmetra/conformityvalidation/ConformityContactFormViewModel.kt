package fr.ixvator.features.lanmetra.conformityvalidation

import analytics.TrackingParameter
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cymetro.CymeTroDelegate
import app.jobapplications.ApplicationsRepository
import conformity.ConformityValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tracking.trackClickEvent

/**
 * This class will handle the Conformity Contact Form Viewmodel for
 * [LanmeTraConformityValidationActivity]
 *
 * @param savedStateHandle The state of the view at the destruction of the activity
 */
@HiltViewModel
class ConformityContactFormViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val repository: ConformityValidator,
    val tracker: ApplicationsRepository,
    private val analyticsProvider: CymeTroDelegate
) : ViewModel() {

    /** Obtain the ui state */
    val uiState: StateFlow<ConformityContactFormUiState>

    private var submitJob: Job? = null

    /**
     * Tracking runs in init, so the display event fires once per ViewModel creation, not on each
     * configuration change of the activity.
     */
    init {
        // Obtain the incident type.
        // As the activity initialisation depends on it, its value should never be null.
        val incidentInformation = requireNotNull(
            savedStateHandle.get<ConformityIncidentInformation>("conformity_incident_info_arg")
        )

        // Track ConformityContactFormViewModel display event.
        analyticsProvider.analytics.tracker.trackEvent(
            "bdc_care-conformity_incident-conformity_incident_contact_form_display",
            "p2p",
            listOf(TrackingParameter("display", null))
        )

        // The state is persisted in the SavedStateHandle under this key, so it survives process
        // death; updates must write to the same key, which is why importAttachments uses this
        // exact string.
        uiState = savedStateHandle.getStateFlow(
            key = "handle:conformity_incident_ui_state",
            initialValue = ConformityContactFormUiState(
                incidentInformation = incidentInformation,
                description = IncidentDescription(
                    description = "",
                    descriptionCount = 0,
                    maxCharacter = 200
                ),
                false,
                false,
                false,
                submitError = SubmissionError(errorMessage = null, id = null),
                importPhotoAction = ImportPhotoAction.None,
                attachments = persistentListOf()
            )
        )
    }

    /** Allow the user to submit the form */
    fun submitForm() {
        // The selected reason key is read from the current state before tracking, so the click
        // event reflects the state at submit time.
        val selectedReason = uiState.value.incidentInformation.getSelectedReasonKey()
        analyticsProvider.analytics.tracker.trackClickEvent(
            "bdc_care-conformity_incident-conformity_incident_contact_form",
            "p2p",
            listOf(TrackingParameter("event_cta", selectedReason))
        )
        // Each submit launches a new collection in viewModelScope; a repeated tap cancels the
        // previous validation before starting a new one.
        submitJob?.cancel()
        submitJob = viewModelScope.launch {
            repository
                .validateConformity(savedStateHandle["conformity_incident_info_arg"])
                .collectLatest {
                    // The result is only printed; the UI state is not updated from the validation
                    // outcome.
                    println("QA - Conformity validation result: $it")
                }
        }
    }
}
