/*
 * Holds the purchase id and shipping type taken from saved arguments and exposes the screen state
 * as a StateFlow backed by the SavedStateHandle. On creation it loads the purchase once and stores
 * either OblaRexData or an Error under the same key that NavigateAfterConfirmationCoroutine later
 * rewrites, so every value stored there has to be parcelable.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.part

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState.OblaRexData
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import mapping.toBundleDiscountState
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import repository.PurchaseRepository
import service.PurchaseService
import java.util.UUID
import javax.inject.Inject

@HiltViewModel
public class OblaRexViewModel @Inject constructor(
    public val savedStateHandle: SavedStateHandle,
    public val purchaseRepository: PurchaseRepository,
    public val purchaseService: PurchaseService
) : ViewModel() {

    /**
     * Construction fails with IllegalArgumentException when purchase_id is absent; shipping_type
     * below follows the same rule.
     */
    public val purchaseId: String = requireNotNull(
        value = savedStateHandle["purchase_id"] as String?
    )

    public val shippingType: String = requireNotNull(
        value = savedStateHandle["shipping_type"] as String?
    )

    /**
     * Starts as Loading when nothing is saved; after recreation it resumes from the saved value
     * until init overwrites it.
     */
    public val uiState: StateFlow<OblaRexPartUiState> = savedStateHandle.getStateFlow(
        "oblaRexPartUiState",
        OblaRexPartUiState.Loading
    )

    init {
        viewModelScope.launch {
            val confirmationUiState = when (
                val apiResult = purchaseRepository.dataSource.getOblaRexInfo(purchaseId)
            ) {
                is Success -> {
                    val purchase = apiResult.value
                    val price = purchase.payment.sellerPayoutAmount
                    val item = purchase.item
                    OblaRexData(
                        price = price,
                        summaries = item.summaries,
                        obmeNo = purchase.toBundleDiscountState(),
                        confirmationState = null,
                        cancellationState = null,
                        carrierId = purchase.carrierId,
                        pickupDisplayZoom = item.estimatedWeight,
                        itemCoordinates = OblaRexData.ItemCoordinates(
                            latitude = item.location.coordinates.lat,
                            longitude = item.location.coordinates.lng
                        )
                    )
                }

                is Failure -> {
                    OblaRexPartUiState.Error(UUID.randomUUID())
                }
            }
            // Both outcomes are written under the key uiState observes, replacing Loading.
            savedStateHandle["oblaRexPartUiState"] = confirmationUiState
        }
    }
}
