/*
 * Reads the navigation arguments from the saved state (purchase id, URL-safe Base64 label and
 * description-required flag) and builds the contact form UI state from them. That state is kept in
 * the saved-state handle under one key and exposed as a StateFlow. Each user action reads the
 * current value, copies it with one change and writes it back, which makes the flow emit again.
 * Submitting sets a loading state, sends the purchase id and description to the contest use case,
 * and then stores either a success or an error. Tracking calls are delegated to the injected
 * tracking object, and the screen display is tracked once when the view model is built.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.brandconfig.BrandConfigurationDefaults
import fr.ixvator.domains.draderix.usecase.ContestIncidentUseCase
import fr.ixvator.features.p2ppurchaseincident.tracking.contactform.DradeRixContactFormTracking
import javax.inject.Inject
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.launch

@HiltViewModel
internal class DradeRixContactFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val contestIncidentUseCase: ContestIncidentUseCase,
    private val dradeRixContactFormTracking: DradeRixContactFormTracking,
    private val brandConfigurationDefaults: BrandConfigurationDefaults,
) : ViewModel(), DradeRixContactFormTracking by dradeRixContactFormTracking {

    /**
     * requireNotNull throws if the argument is missing, so the view model cannot be built without
     * it.
     */
    val purchaseId = requireNotNull(savedStateHandle.get<String>("purchase_id_arg"))

    // The label argument is passed URL-safe Base64 encoded
    @VisibleForTesting
    @OptIn(ExperimentalEncodingApi::class)
    val label = String(
        Base64.UrlSafe.decode(
            requireNotNull(
                savedStateHandle.get<String>("label_arg")
            )
        ),
        Charsets.UTF_8
    )
    val descriptionRequired = requireNotNull(savedStateHandle.get<Boolean>("description_required_arg"))

    init {
        dradeRixContactFormTracking.trackDradeRixContestationScreenDisplay()
    }

    /**
     * Returns the value already saved under the key, for example after the process is recreated.
     * Otherwise it uses this initial state.
     */
    val contactFormUiState = savedStateHandle.getStateFlow(
        PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE,
        ConformityContactFormUiState.initialState(
            label = label,
            descriptionMandatory = descriptionRequired,
            showFAQ = brandConfigurationDefaults.isFAQLinkReady()
        )
    )

    /**
     * Flips the flag, so two calls restore the original value.
     */
    fun onAuthorizationChecked() = contactFormUiState.value.let { currentUiState ->
        savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = currentUiState.copy(
            authorizationChecked = !currentUiState.authorizationChecked
        )
    }

    fun onDescriptionChanged(description: String) {
        // Longer input is rejected as a whole rather than cut short. If the text held 200
        // characters, a paste that makes it 201 keeps the previous 200.
        val descriptionForUiState =
            if (description.length <= DESCRIPTION_MAX_CHARACTER) {
                description
            } else {
                contactFormUiState.value.disputeDescription.description
            }
        contactFormUiState.value.let { currentUiState ->
            savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = currentUiState.copyChangingDescription {
                copy(
                    description = descriptionForUiState,
                    descriptionLength = descriptionForUiState.length
                )
            }
        }
    }

    /**
     * Empties the text and resets the counter to 0, leaving the rest of the form as it is.
     */
    fun onDescriptionCancelled() = contactFormUiState.value.let { currentUiState ->
        savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = currentUiState.copyChangingDescription {
            copy(
                description = "",
                descriptionLength = 0
            )
        }
    }

    fun onRetry() = submitForm()

    fun submitForm() {
        viewModelScope.launch {
            // Clearing disputeOpening removes any earlier success or error while the request is in
            // progress.
            savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = contactFormUiState.value.copy(
                submitButtonLoading = true,
                disputeOpening = null
            )
            // Both branches re-read the current state instead of reusing the earlier snapshot.
            // Unwrapping with value yields a UI state whether the call succeeded or failed.
            savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = contestIncidentUseCase
                .invoke(purchaseId, contactFormUiState.value.disputeDescription.description)
                .map {
                    contactFormUiState.value.copy(
                        submitButtonLoading = false,
                        disputeOpening = DisputeOpening.Success
                    )
                }
                .mapError {
                    contactFormUiState.value.copy(
                        submitButtonLoading = false,
                        disputeOpening = DisputeOpening.Error()
                    )
                }.value
        }
    }

    /**
     * Only the result is cleared, so the entered description stays in place for a retry.
     */
    fun onErrorDismissed() = contactFormUiState.value.let { currentUiState ->
        savedStateHandle[PURCHASE_INCIDENT_CONTACT_FORM_UI_STATE] = currentUiState.copy(
            disputeOpening = null
        )
    }
}
