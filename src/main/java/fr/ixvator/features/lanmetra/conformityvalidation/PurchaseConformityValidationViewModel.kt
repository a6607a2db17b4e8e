/*
 * Loads purchase details for a conformity check, runs the validation request and exposes every
 * result as one UI state. All state lives in the SavedStateHandle under
 * PURCHASE_CONFORMITY_VALIDATION_KEY, and the public StateFlow reads from that same entry, so each
 * write becomes the screen's next emission. Loading produces either PurchaseInfo or Error.
 * Validation, retry and error dismissal only rewrite the conformityValidation part of an existing
 * PurchaseInfo. Tracking calls are forwarded to the injected ConformityValidationTracking through
 * class delegation.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.lanmetra.conformityvalidation.entities.ConformityIncidentInformation
import fr.ixvator.features.lanmetra.conformityvalidation.entities.IncidentReason
import fr.ixvator.features.lanmetra.tracking.ConformityValidationTracking
import fr.ixvator.libraries.standardlibraryextensions.toSystemDefaultLocalDateTime
import fr.ixvator.p2ppurchaseconformityvalidation.R
import fr.ixvator.usecases.lanmetra.GetConformityValidationPageInfoUseCase
import fr.ixvator.usecases.lanmetra.ValidatePurchaseUseCase
import java.time.format.DateTimeFormatter
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow

/**
 * Implements ConformityValidationTracking by delegating to the injected instance, so its tracking
 * methods can be called directly on this view model.
 */
@HiltViewModel
class PurchaseConformityValidationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getConformityValidationInfoUseCase: GetConformityValidationPageInfoUseCase,
    private val validatePurchaseUseCase: ValidatePurchaseUseCase,
    private val conformityValidationTracking: ConformityValidationTracking
) : ViewModel(),
    ConformityValidationTracking by conformityValidationTracking {

    /**
     * Read once when the view model is built. If the navigation argument is absent, requireNotNull
     * throws and construction fails.
     */
    private val purchaseId = requireNotNull(savedStateHandle.get<String>("purchase_id_arg"))

    /**
     * Starts as Loading while nothing is stored under the key. After that it mirrors the value
     * most recently written to the handle.
     */
    val conformityValidationUiState: StateFlow<ConformityValidationUiState> =
        savedStateHandle.getStateFlow(
            PURCHASE_CONFORMITY_VALIDATION_KEY,
            ConformityValidationUiState.Loading
        )

    /**
     * The page-loaded event is sent before the first fetch starts. Both happen once per view model
     * instance.
     */
    init {
        trackLanmeTraConformityValidationPageLoaded()
        getConformityValidationInfo()
    }

    /**
     * Loading is written first so the screen leaves the Error state while the new request runs.
     */
    fun onRetryConformityValidationInfo() {
        savedStateHandle[PURCHASE_CONFORMITY_VALIDATION_KEY] = ConformityValidationUiState.Loading
        getConformityValidationInfo()
    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the view model is cleared. Success
     * builds a fresh PurchaseInfo with every validation flag cleared, and any failure maps to
     * Error. Two overlapping calls both write, and the one that finishes last decides the state.
     */
    fun getConformityValidationInfo() {
        viewModelScope.launch {
            savedStateHandle[PURCHASE_CONFORMITY_VALIDATION_KEY] = getConformityValidationInfoUseCase(purchaseId)
                .fold(
                    onSuccess = { information ->
                        ConformityValidationUiState.PurchaseInfo(
                            purchaseId = purchaseId,
                            adTitle = information.adTitle,
                            listOfAdTitles = information.adsTitles,
                            openingWindowExpirationDate = information.incidentInfo.openableUntil
                                .toSystemDefaultLocalDateTime()
                                .format(DateTimeFormatter.ofPattern(DATE_TIME_PATTERN)),
                            conformityValidation = ConformityValidation(
                                isValidationInProgress = false,
                                isValidationCompleted = false,
                                validationError = null
                            ),
                            conformityIncidentInformation = ConformityIncidentInformation(
                                purchaseId = purchaseId,
                                openableIncidentReasonList = information.incidentInfo.openableIncidentList
                                    .map {
                                        // Each reason starts unselected, and a null
                                        // displayPhotoTip becomes false.
                                        IncidentReason(
                                            label = it.label,
                                            id = it.id,
                                            isDescriptionRequired = it.descriptionRequired,
                                            isSelected = false,
                                            displayPhotoTip = it.displayPhotoTip ?: false
                                        )
                                    }
                            )
                        )
                    },
                    onFailure = { ConformityValidationUiState.Error }
                )
        }
    }

    /**
     * Makes two writes: an in-progress copy before the suspending call, then the outcome. Each
     * copy is built from the value current at that moment, so the second write starts from the
     * in-progress copy. On failure a new random UUID is attached, so two identical errors still
     * differ from each other.
     */
    fun onPurchaseConformityValidation() {
        viewModelScope.launch {
            // Display loading
            savedStateHandle[PURCHASE_CONFORMITY_VALIDATION_KEY] =
                (conformityValidationUiState.value as? ConformityValidationUiState.PurchaseInfo)
                    ?.copy(
                        conformityValidation = ConformityValidation(
                            isValidationInProgress = true,
                            isValidationCompleted = false,
                            validationError = null
                        )
                    )

            // Wait for response
            savedStateHandle[PURCHASE_CONFORMITY_VALIDATION_KEY] = validatePurchaseUseCase
                .validateConformity(purchaseId)
                .fold(
                    onSuccess = {
                        (conformityValidationUiState.value as? ConformityValidationUiState.PurchaseInfo)
                            ?.copy(
                                conformityValidation = ConformityValidation(
                                    isValidationInProgress = false,
                                    isValidationCompleted = true,
                                    validationError = null
                                )
                            )
                    },
                    onFailure = {
                        (conformityValidationUiState.value as? ConformityValidationUiState.PurchaseInfo)
                            ?.copy(
                                conformityValidation = ConformityValidation(
                                    isValidationInProgress = false,
                                    isValidationCompleted = false,
                                    validationError = ConformityValidationError(
                                        UUID.randomUUID(),
                                        R.string.p2p_purchase_conformity_validation_error_title
                                    )
                                )
                            )
                    }
                )
        }
    }

    /**
     * A retry repeats the whole validation flow, including the in-progress step.
     */
    fun onRetryPurchaseConformityValidation() = onPurchaseConformityValidation()

    /**
     * Resets the validation part to idle with no error, which leaves the PurchaseInfo ready for
     * another attempt.
     */
    fun onErrorDismissed() {
        savedStateHandle[PURCHASE_CONFORMITY_VALIDATION_KEY] =
            (conformityValidationUiState.value as? ConformityValidationUiState.PurchaseInfo)
                ?.copy(
                    conformityValidation = ConformityValidation(
                        isValidationInProgress = false,
                        isValidationCompleted = false,
                        validationError = null
                    )
                )
    }

    /**
     * Each of these wrappers forwards to the delegated tracking method.
     */
    fun trackLanmeTraConformityValidationPageLoaded() {
        trackConformityValidationPageLoaded()
    }

    fun trackOnConformityValidatedButtonClicked() {
        trackConformityValidationClicked()
    }

    fun trackOnConformityNotValidatedButtonClicked() {
        trackConformityIncidentClicked()
    }
}
