/*
 * Loads the parcel preparation for the purchase id held in saved state, looks up a drop-off point
 * near the item, and exposes the result as a UI state stored in SavedStateHandle. The init
 * coroutine collects the repository flow and turns each response into either an Error or a
 * prepared state. It writes that state under the same key uiState reads, so every write is emitted
 * to collectors.
 */
package fr.ixvator.features.renleren.preparation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.p2pcore.models.DeliveryAddress
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapper.toParcelPreparation
import app.parcel.model.PrepareParcel
import repository.ParcelRepository
import usecase.GetPickupPointsUseCase
import app.pickup.points.GetPickupPointsListUcModel

class ParcelPreparationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ParcelRepository,
    private val pickupPointsUseCase: GetPickupPointsUseCase,
) : ViewModel() {

    /**
     * Starts as Loading. After process recreation the saved value is emitted first, until the new
     * fetch writes a fresh one.
     */
    val uiState: StateFlow<ParcelPreparationViewModelUiState> = savedStateHandle.getStateFlow<ParcelPreparationViewModelUiState>(
        "handle:parcel_preparation",
        ParcelPreparationViewModelUiState.Loading
    )

    init {
        viewModelScope.launch {
            repository.getParcelPreparation(getPurchaseId())
                .map { response ->
                    response.takeIf { it.error == null }
                        ?.let { prepareParcel(it) } ?: ParcelPreparationViewModelUiState.Error(
                        response.error?.localizedMessage
                    )
                }
                .collect { savedStateHandle["handle:parcel_preparation"] = it }
        }
    }

    fun getPurchaseId(): String {
        // Throws IllegalArgumentException when the key is absent, both here and inside
        // prepareParcel.
        return requireNotNull(savedStateHandle.get<String>("purchaseId")) { "purchaseId must not be null" }
    }

    suspend fun prepareParcel(parcel: PrepareParcel): ParcelPreparationViewModelUiState {
        // the drop-off point stays null when the lookup fails
        val dropOffPoint = pickupPointsUseCase(
            GetPickupPointsListUcModel(
                parcel.deliveryNetwork,
                "",
                parcel.itemCoordinates.lat,
                parcel.itemCoordinates.lng,
                parcel.gabaritId
            )
        )
            .getOrNull()
            ?.firstOrNull() as DeliveryAddress.RenbeLioPoint?
        return parcel.toParcelPreparation(getPurchaseId(), dropOffPoint)
    }

}
