/*
 * Fetches the labeless preparation status once for the purchase id passed in saved state, and
 * publishes it as a parcelable UI state stored in SavedStateHandle. The init coroutine maps a
 * successful Result with a SUCCESS state to Success. Any other state, or a failed Result, becomes
 * Error. Each state is written under the key that uiState observes, so every write reaches
 * collectors. Because the state lives in saved state, a restored value is emitted first after
 * recreation while the fetch runs again.
 */
package fr.ixvator.features.renleren.preparation.labeless

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Error
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Loading
import fr.ixvator.features.renleren.preparation.labeless.PrepareLabelessParcelViewModel.LabelessParcelUiState.GetPrepareParcelStatus.Success
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import repository.ParcelRepository

@HiltViewModel
class PrepareLabelessParcelViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: ParcelRepository
) : ViewModel() {

    /**
     * Read at construction. A missing purchaseId throws IllegalArgumentException, and the
     * ViewModel cannot be created.
     */
    val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])
    val uiState: StateFlow<LabelessParcelUiState> =
        savedStateHandle.getStateFlow("handle:labeless_parcel", LabelessParcelUiState(Loading))

    init {
        viewModelScope.launch {
            repository.getParcelPreparationStatus(purchaseId)
                .onSuccess { status ->
                    when (status.state) {
                        SUCCESS -> {
                            with(status) {
                                savedStateHandle["handle:labeless_parcel"] =
                                    LabelessParcelUiState(
                                        Success(
                                            qrcodeUrl = qrcodeUrl,
                                            shippingInstructionsLink = shippingInstructionsLink,
                                            labelUrl = labelUrl,
                                            shippingType = shippingType,
                                            itemEstimatedWeight = itemEstimatedWeightG,
                                            itemCoordinates = checkNotNull(itemCoordinates).let {
                                                Success.ItemCoordinates(
                                                    lat = it.lat,
                                                    lng = it.lng
                                                )
                                            }
                                        )
                                    )
                            }
                        }

                        else -> {
                            // Any state other than SUCCESS is shown as Error, and no detail is
                            // kept.
                            savedStateHandle["handle:labeless_parcel"] = LabelessParcelUiState(Error)
                        }
                    }
                }
                .onFailure { throwable ->
                    savedStateHandle["handle:labeless_parcel"] = LabelessParcelUiState(Error)
                }
        }
    }

    /**
     * Parcelize makes the state and every status storable in the Bundle behind SavedStateHandle,
     * which lets uiState survive process recreation.
     */
    @Parcelize
    data class LabelessParcelUiState(val getPrepareParcelStatus: GetPrepareParcelStatus) : Parcelable {
        /**
         * Because the interface is sealed, the activity's when can cover Success, Loading and
         * Error without an else branch.
         */
        sealed interface GetPrepareParcelStatus : Parcelable {
            @Parcelize
            data class Success(
                val qrcodeUrl: String?,
                val shippingInstructionsLink: String?,
                val labelUrl: String?,
                val shippingType: String,
                val itemCoordinates: ItemCoordinates,
                val itemEstimatedWeight: Int?
            ) : GetPrepareParcelStatus {
                @Parcelize
                data class ItemCoordinates(
                    val lat: Double,
                    val lng: Double
                ) : Parcelable
            }

            @Parcelize
            data object Loading : GetPrepareParcelStatus

            @Parcelize
            data object Error : GetPrepareParcelStatus
        }
    }

}
