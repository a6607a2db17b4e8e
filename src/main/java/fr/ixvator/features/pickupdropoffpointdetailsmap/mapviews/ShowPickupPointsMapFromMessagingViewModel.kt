/*
 * Fetches a purchase's parcel-preparation data and exposes it as a state flow stored in
 * SavedStateHandle. purchaseId is read from the saved-state arguments. init starts the repository
 * call, and each outcome is written back under HANDLE_KEY, which makes the flow from getStateFlow
 * emit it. Because the state is Parcelable and lives in the handle, a restored process shows the
 * last status at once. init still sends the request again on every new view model.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.mapviews

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.purchase.p2p.LanmeTraRepository

@HiltViewModel
class ShowPickupPointsMapFromMessagingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val pickupPointsRepository: LanmeTraRepository,
) : ViewModel() {

    /**
     * requireNotNull throws at construction when the arguments have no "purchaseId", so whoever
     * opens this screen must supply it.
     */
    val purchaseId: String = requireNotNull(savedStateHandle["purchaseId"])

    /**
     * Starts as Loading unless the handle already holds a restored value under this key; in that
     * case the restored value is emitted first.
     */
    val uiState = savedStateHandle.getStateFlow<ShowPickupPointMapUiState>(
        key = ShowPickupPointMapUiState.HANDLE_KEY,
        initialValue = ShowPickupPointMapUiState(
            getPrepareParcelStatus = ShowPickupPointMapUiState.GetPrepareParcelStatus.Loading,
        ),
    )

    init {
        viewModelScope.launch {
            // Both branches copy the current state and replace only getPrepareParcelStatus, so any
            // other fields added to the state are kept.
            when (val response = pickupPointsRepository.getPrepareParcel(purchaseId)) {
                is Failure -> {
                    savedStateHandle[ShowPickupPointMapUiState.HANDLE_KEY] = uiState.value.copy(
                        getPrepareParcelStatus = ShowPickupPointMapUiState.GetPrepareParcelStatus.Error,
                    )
                }
                is Success -> {
                    // Inside with, shippingType, itemCoordinates and itemEstimatedWeight refer to
                    // the repository's result. Its latitude and longitude are copied into the
                    // parcelable ItemCoordinates so the whole state can be saved in the handle.
                    with(response.value) {
                        savedStateHandle[ShowPickupPointMapUiState.HANDLE_KEY] = uiState.value.copy(
                            getPrepareParcelStatus = ShowPickupPointMapUiState.GetPrepareParcelStatus.Success(
                                shippingType = shippingType,
                                itemCoordinates = ShowPickupPointMapUiState.GetPrepareParcelStatus.Success.ItemCoordinates(
                                    lat = itemCoordinates.latitude,
                                    lng = itemCoordinates.longitude,
                                ),
                                itemEstimatedWeight = itemEstimatedWeight,
                            ),
                        )
                    }
                }
            }
        }
    }

    @Parcelize
    data class ShowPickupPointMapUiState(
        val getPrepareParcelStatus: GetPrepareParcelStatus,
    ) : Parcelable {

        /**
         * A sealed interface, so a when over the status must cover Error, Loading and Success, and
         * each case is parcelable for the handle.
         */
        sealed interface GetPrepareParcelStatus : Parcelable {
            @Parcelize
            data object Error : GetPrepareParcelStatus

            @Parcelize
            data object Loading : GetPrepareParcelStatus

            @Parcelize
            data class Success(
                val shippingType: String,
                val itemCoordinates: ItemCoordinates,
                val itemEstimatedWeight: Int?,
            ) : GetPrepareParcelStatus {

                @Parcelize
                data class ItemCoordinates(
                    val lat: Double,
                    val lng: Double,
                ) : Parcelable
            }
        }

        companion object {
            /**
             * The one key for both reading and writing the state. Changing it in only one place
             * would make updates invisible to the flow.
             */
            const val HANDLE_KEY = "handle:show_pickup_point_map"
        }
    }
}
