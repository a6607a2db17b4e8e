/*
 * Drives an incident contact form whose whole UI state sits in one SavedStateHandle entry, exposed
 * as a StateFlow and replaced by a copy on every change. Values from the shared data provider and
 * brand configuration seed that state only when nothing is stored yet. The user edits a
 * length-capped description, toggles authorization and submits; submitting sets a loading flag,
 * calls the open-incident use case and stores a success flag or an error. Tracking calls report
 * the display and button clicks with the shipping type and an incident step taken from the
 * provider's timeline.
 */
package fr.ixvator.features.renleren.incidentform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.domains.fenvetra.usecase.OpenIncidentUseCase
import fr.ixvator.features.renleren.R
import fr.ixvator.features.renleren.receptionconfirmation.models.toIncidentStepTrackingPath
import fr.ixvator.features.renleren.receptionconfirmation.navigation.FenveTraSharedDataProvider
import fr.ixvator.features.renleren.tracking.RenleRenTracker
import fr.ixvator.libraries.p2ptracker.pelbera.RenleRenTrackingData
import fr.ixvator.libraries.resultof.ResultOf

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class P2PFenveTraContactFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val openIncidentUseCase: OpenIncidentUseCase,
    private val renleRenTracker: RenleRenTracker,
    private val fenveTraSharedDataProvider: FenveTraSharedDataProvider,
    brandConfiguration: BrandConfigurationDefaults
) : ViewModel() {

    /**
     * getStateFlow returns any value already saved under the key, so the seed values apply only to
     * a fresh screen; each later write to the same key is what makes this flow emit.
     */
    val fenveTraUiState: StateFlow<FenveTraUiState> = savedStateHandle.getStateFlow(
        key = SHIPPING_INCIDENT_UI_STATE,
        initialValue = FenveTraUiState.initialState(
            timelineConfig = fenveTraSharedDataProvider.timelineConfig,
            lastModificationTime = fenveTraSharedDataProvider.lastModificationTime,
            trackingUrl = fenveTraSharedDataProvider.trackingUrl,
            incidentLabel = fenveTraSharedDataProvider.incidentLabel,
            shippingTypeLabel = fenveTraSharedDataProvider.shippingTypeLabel,
            incidentInfo = fenveTraSharedDataProvider.incidentInfo,
            shippingType = fenveTraSharedDataProvider.shippingType,
            isFenveTraMoreSolutionsUrlEnabled = brandConfiguration.isFAQLinkReady
        )
    )

    /**
     * Property initialisers and init blocks run in declaration order, so this must stay below
     * fenveTraUiState or the tracking call would read it before it is assigned.
     */
    init {
        trackFenveTraDisplay()
    }

    fun onAuthorizationChecked() {
        // Flips the current value instead of taking one from the caller, so two calls in a row
        // restore the original state.
        val updatedAuthorizationChecked = !fenveTraUiState.value.authorizationChecked
        savedStateHandle[SHIPPING_INCIDENT_UI_STATE] = fenveTraUiState.value.copy(
            authorizationChecked = updatedAuthorizationChecked
        )
    }

    fun onDescriptionChanged(description: String) {
        // Text over the limit is rejected and the previous description is kept
        val maxCharacterReached = description.length > DESCRIPTION_MAX_CHARACTER
        // A 200-character input is accepted; at 201 the new text is dropped and the stored text is
        // kept.
        val updatedDescription = if (maxCharacterReached) {
            fenveTraUiState.value.incidentDescription.description
        } else {
            description
        }
        // The count follows whichever text is kept, so a rejected 201-character input leaves the
        // count at the old length.
        val updatedDescriptionCount = if (maxCharacterReached) {
            fenveTraUiState.value.incidentDescription.description.length
        } else {
            description.length
        }
        savedStateHandle[SHIPPING_INCIDENT_UI_STATE] =
            fenveTraUiState.value.copyChangingDescription { incidentDescription ->
                incidentDescription.copy(
                    description = updatedDescription,
                    descriptionCount = updatedDescriptionCount
                )
            }
    }

    /**
     * data class copy clears text and count together and leaves maxCharacter as it was.
     */
    fun onDescriptionCancelled() {
        savedStateHandle[SHIPPING_INCIDENT_UI_STATE] =
            fenveTraUiState.value.copyChangingDescription { description ->
                description.copy(
                    description = "",
                    descriptionCount = 0
                )
            }
    }

    /**
     * Takes the same path as a first submission, so every retry also sends the submit tracking
     * event.
     */
    fun onRetry() {
        submitForm()
    }

    // region Submit Form
    fun submitForm() {
        trackOnSubmitForm()
        viewModelScope.launch {
            // Sets the loading flag and replaces any earlier error with a default SubmissionError
            // before the request runs.
            savedStateHandle[SHIPPING_INCIDENT_UI_STATE] = fenveTraUiState.value.copy(
                isSubmitFormLoading = true,
                submissionError = SubmissionError()
            )

            // The result state is copied from the value read after the call returns, so edits
            // written while the request was in flight are kept; each failure gets a new random
            // UUID, so two failures in a row are stored as different errors.
            val submitOpenIncident = when (
                openIncidentUseCase(
                    fenveTraUiState.value.incidentInfo.purchaseId,
                    fenveTraUiState.value.incidentInfo.slug,
                    fenveTraUiState.value.incidentDescription.description
                )
            ) {
                is ResultOf.Success -> fenveTraUiState.value.copy(
                    isSubmitFormLoading = false,
                    onOpenIncidentEconomicsInfo = true
                )
                is ResultOf.Failure -> fenveTraUiState.value.copy(
                    isSubmitFormLoading = false,
                    onOpenIncidentEconomicsInfo = false,
                    submissionError = SubmissionError(
                        R.string.p2p_parcel_not_received_contact_form_error,
                        UUID.randomUUID()
                    )
                )
            }
            savedStateHandle[SHIPPING_INCIDENT_UI_STATE] = submitOpenIncident
        }
    }
    // endregion

    // region Tracking
    fun trackFenveTraDisplay() {
        renleRenTracker.trackFenveTraScreenDisplayed(
            data = RenleRenTrackingData(
                screenPage = "package_incident",
                screenType = "delivery_incident_help_form",
                screenEventType = "display",
                action = null,
                packageType = fenveTraUiState.value.shippingType,
                incidentStep = getIncidentStepTrackingPath()
            )
        )
    }

    /**
     * Shares screenPage and screenType with the other tracking calls; only the event type, action
     * and extra string differ.
     */
    fun trackOnRenteMexLinkClicked() {
        renleRenTracker.trackOnRenteMexLinkClicked(
            RenleRenTrackingData(
                screenPage = "package_incident",
                screenType = "delivery_incident_help_form",
                screenEventType = "event_cta",
                action = "follow_package",
                packageType = fenveTraUiState.value.shippingType,
                incidentStep = getIncidentStepTrackingPath()
            ),
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_cta"
        )
    }

    fun trackOnSubmitForm() {
        renleRenTracker.trackFenveTraFormCtaClicked(
            RenleRenTrackingData(
                screenPage = "package_incident",
                screenType = "delivery_incident_help_form",
                screenEventType = "event_cta",
                action = "contact_incident",
                packageType = fenveTraUiState.value.shippingType,
                incidentStep = getIncidentStepTrackingPath()
            ),
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_contact"
        )
    }

    /**
     * Uses the same tracker method as the submit event and differs from it only in action and
     * identifier string.
     */
    fun trackOnMoreSolutionsUrlClicked() {
        renleRenTracker.trackFenveTraFormCtaClicked(
            RenleRenTrackingData(
                screenPage = "package_incident",
                screenType = "delivery_incident_help_form",
                screenEventType = "event_cta",
                action = "more_solutions",
                packageType = fenveTraUiState.value.shippingType,
                incidentStep = getIncidentStepTrackingPath()
            ),
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_solutions"
        )
    }
    // endregion

    private fun getIncidentStepTrackingPath() =
        fenveTraSharedDataProvider.timelineConfig?.parcelDeliveryStep?.let {
            // Yields null when the provider has no timeline config or no delivery step, and that
            // null is sent as incidentStep.
            toIncidentStepTrackingPath(parcelDeliveryStep = it)
        }

    /**
     * Argument keys, kept separate from SHIPPING_INCIDENT_UI_STATE, which holds the form state
     * itself.
     */
    companion object {
        const val IS_FROM_DOUBLE_DOOR = "arg:is_from_double_door_key"
        const val TIMELINE_CONFIG = "arg:timeline_config_key"
        const val LAST_MODIFICATION_TIME = "arg:last_modification_time_key"
        const val TRACKING_URL = "arg:tracking_url_key"
        const val INCIDENT_LABEL = "arg:incident_label"
        const val SHIPPING_TYPE_LABEL = "arg:shipping_type_label_key"
        const val SHIPPING_TYPE = "arg:shipping_type_key"
        const val SHIPPING_INCIDENT_INFO = "arg:shipping_incident_info_key"
    }
}
