package fr.ixvator.features.renleren.preparation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.viewmodel.PermissionViewModelHelper
import fr.ixvator.common.android.viewmodel.PermissionViewModelHelperImpl
import fr.ixvator.domains.purchase.uc.GetPrepareParcelUseCase
import fr.ixvator.features.renleren.preparation.mapper.toParcelPreparation
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.UUID
import javax.inject.Inject

internal  const val PARCEL_PREPARATION = "handle:parcel_preparation"

/**
 * ViewModel for the parcel preparation pro modal screen.
 *
 * This ViewModel retrieves the prepare parcel information and manages the UI state accordingly.
 *
 * @property savedStateHandle Stores [SavedStateHandle] to preserve and restore UI state across process death.
 * @property getPrepareParcelUseCase A use case responsible for fetching the prepare parcel information.
 */
@HiltViewModel
internal class RenleRenPreparationProModalViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val permissionHelper: PermissionViewModelHelperImpl,
    private val getPrepareParcelUseCase: GetPrepareParcelUseCase,
) : ViewModel(),
    PermissionViewModelHelper by permissionHelper {

    /**
     * Represents the current UI state of the parcel preparation process.
     *
     * This state is observed by the UI to update accordingly.
     * It is backed by [SavedStateHandle.getStateFlow] to ensure persistence across process death.
     */
    val parcelPreparationViewModelUiState: StateFlow<ParcelPreparationViewModelUiState> =
        savedStateHandle.getStateFlow(
            PARCEL_PREPARATION,
            ParcelPreparationViewModelUiState.Loading,
        )

    /**
     * Read on each access from the saved state, so it also survives process death; throws if the
     * screen was opened without a purchase id.
     */
    private val purchaseId: String
        get() = requireNotNull(savedStateHandle[ParcelPreparationNavigator.PURCHASE_ID]) { "purchaseId must not be null" }

    init {
        // Runs once per ViewModel, so a restored instance reloads and replaces any state saved
        // under this key.
        getPrepareParcelInfo()
    }

    /**
     * Fetches parcel preparation information from the use case and updates the UI state.
     *
     * This function first sets the UI state to `Loading`, then fetches the parcel preparation data.
     * If successful, it transforms the domain model into a UI model. In case of failure, it updates
     * the state with an error.
     *
     */
    fun getPrepareParcelInfo() {
        viewModelScope.launch {
            // Set first so a retry after Error shows Loading while the use case runs.
            savedStateHandle[PARCEL_PREPARATION] =
                ParcelPreparationViewModelUiState.Loading

            // The map and the fallback both read purchaseId again, so the argument must still be
            // in the saved state here; any failure becomes Error, which keeps the id for a retry.
            savedStateHandle[PARCEL_PREPARATION] = getPrepareParcelUseCase(purchaseId)
                .map { prepareParcel -> prepareParcel.toParcelPreparation(purchaseId = purchaseId) }
                .getOrElse {
                    ParcelPreparationViewModelUiState.Error(purchaseId = purchaseId)
                }
        }
    }

    /**
     * Handles the download label error by updating the UI state with a `DownloadLabelError`.
     *
     * This function is called when the download label operation fails, ensuring the UI reflects the error state.
     */
    fun onDownloadLabelError() {
        // The cast throws if the state is not yet ParcelPreparation, so call this only after the
        // data has loaded, never while Loading or Error.
        val parcelPreparationUiData = parcelPreparationViewModelUiState.value
            as ParcelPreparationViewModelUiState.ParcelPreparation
        // A fresh random id makes each failure a distinct value, so the same error reported twice
        // still changes the state and is shown again.
        savedStateHandle[PARCEL_PREPARATION] = parcelPreparationUiData.copy(
            error = DownloadLabelError(id = UUID.randomUUID()),
        )
    }

    /**
     * Resets the download label error state to a default `DownloadLabelError` after being handled.
     *
     * This function is typically called when the error UI is dismissed.
     */
    fun onDownloadLabelErrorDismissed() {
        // Same cast as on error: calling this before the data has loaded throws instead of doing
        // nothing.
        val parcelPreparationUiData = parcelPreparationViewModelUiState.value
            as ParcelPreparationViewModelUiState.ParcelPreparation
        savedStateHandle[PARCEL_PREPARATION] = parcelPreparationUiData.copy(
            error = DownloadLabelError(),
        )
    }
}
