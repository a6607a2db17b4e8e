/*
 * Holds the state of a confirm-solved action in a SavedStateHandle-backed StateFlow and moves it
 * through one repository request. onSolvedClicked logs an event and sets loading. It then reads
 * purchaseId from the handle inside viewModelScope and calls syncItem. Success or Failure writes
 * the final flags back through the handle.
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia

import GI.AnalyticsTracker
import LV.Failure
import LV.Success
import Oo.DeliveryRepository
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

// The UI state is kept in the SavedStateHandle so it survives process death.
private const val PURCHASE_INCIDENT_SOLVED_HANDLE_KEY = "handle:purchase_incident_solved"

public class LanmeTraZalnoLiaViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val incidentRepository: DeliveryRepository,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    private val _uiState: StateFlow<DradeRixSolvedUiState>

    public val uiState: StateFlow<DradeRixSolvedUiState>
        get() = _uiState

    init {
        // getStateFlow only emits values assigned through the handle under this key, so every
        // update below writes savedStateHandle[key]. The initial value applies only when the key
        // is absent.
        _uiState = savedStateHandle.getStateFlow(
            key = PURCHASE_INCIDENT_SOLVED_HANDLE_KEY,
            initialValue = DradeRixSolvedUiState()
        )
        // The display event is logged each time the ViewModel is created.
        analyticsTracker.trackInCaseOfProblemDisplay()
    }

    public fun onSolvedClicked() {
        analyticsTracker.trackConfirmIncidentFixed()
        // Loading is set before the coroutine starts, so the UI shows it while syncItem runs.
        savedStateHandle[PURCHASE_INCIDENT_SOLVED_HANDLE_KEY] = _uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            // requireNotNull throws IllegalArgumentException inside the coroutine if no purchaseId
            // is in the handle.
            val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

            // On Failure, a fresh random UUID makes each error unequal to the last. Two failures
            // in a row are therefore distinct values, and the StateFlow emits both.
            val newState = when (incidentRepository.syncItem(itemId = purchaseId)) {
                is Success -> _uiState.value.copy(
                    isLoading = false,
                    isSubmitSuccess = true,
                    isSubmitFailed = null,
                )
                is Failure -> _uiState.value.copy(
                    isLoading = false,
                    isSubmitSuccess = false,
                    isSubmitFailed = SubmissionError(UUID.randomUUID()),
                )
            }
            savedStateHandle[PURCHASE_INCIDENT_SOLVED_HANDLE_KEY] = newState
        }
    }

    /**
     * Parcelable lets the state be stored in the SavedStateHandle; a non-null isSubmitFailed marks
     * a failed submit.
     */
    @Parcelize
    public data class DradeRixSolvedUiState(
        val isLoading: Boolean = false,
        val isSubmitSuccess: Boolean = false,
        val isSubmitFailed: SubmissionError? = null,
    ) : Parcelable

    @Parcelize
    public data class SubmissionError(val id: UUID) : Parcelable
}
