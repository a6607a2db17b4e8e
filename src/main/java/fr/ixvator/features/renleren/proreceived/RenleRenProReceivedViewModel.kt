/*
 * Keeps the return-received UI state in the SavedStateHandle and fills it by running
 * ParcelProReceivedLoader in viewModelScope each time the view model is constructed. The state
 * starts as Loading and is exposed as a StateFlow read from the same saved-state key that the
 * loader's result is written to. Received or Error therefore replaces Loading once the load
 * completes.
 */
package fr.ixvator.features.renleren.proreceived

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.renleren.proreceived.models.RequestReturnUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.purchase3.PurchaseErrorMapper

@HiltViewModel
class RenleRenProReceivedViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val repository: PurchaseErrorMapper
) : ViewModel() {

    /**
     * The states are Parcelable so they can be stored in the SavedStateHandle.
     */
    sealed class ParcelProReceivedUiState : Parcelable {
        @Parcelize
        data object Loading : ParcelProReceivedUiState()

        @Parcelize
        data class Received(val model: RequestReturnUIModel) : ParcelProReceivedUiState()

        @Parcelize
        data object Error : ParcelProReceivedUiState()
    }

    /**
     * This key must match the one written in loadParcelInfo, or the flow would never leave
     * Loading.
     */
    val uiState: StateFlow<ParcelProReceivedUiState> = savedState.getStateFlow(
        key = "handle:parcel_pro_received",
        initialValue = ParcelProReceivedUiState.Loading
    )

    private fun loadParcelInfo() {
        viewModelScope.launch {
            savedState["handle:parcel_pro_received"] = ParcelProReceivedLoader(
                savedState = savedState,
                repository = repository
            )
        }
    }

    /**
     * init runs on every construction, so after the state is restored the load runs again and its
     * result overwrites the restored value.
     */
    init {
        loadParcelInfo()
    }
}
