/*
 * Fetches an order id and exposes the result as a LaunchOrderState stored in SavedStateHandle.
 * orderState starts at Loading when the key is absent. The init coroutine then sends the contact
 * form with the three ids from InitOrderData and writes Loaded or Error back under the same key.
 * That write pushes the new value to orderState collectors and keeps it across process death.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.dralatra.model.InitOrderData
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import order.RAGOrderFetcher

internal class LaunchOrderViewModel constructor(
    private val savedStateHandle: SavedStateHandle,
    private val initOrderData: InitOrderData,
    private val orderFetcher: RAGOrderFetcher
) : ViewModel() {

    val orderState: StateFlow<LaunchOrderState> = savedStateHandle.getStateFlow(
        INIT_ORDER_STATE_KEY,
        LaunchOrderState(orderIdState = OrderIdState.Loading)
    )

    /**
     * This runs on every creation, including one restored from saved state, so a restored Loaded
     * or Error is replaced when the new call completes.
     */
    init {
        viewModelScope.launch {
            // Any failure becomes Error with no detail kept. orderState is declared above init, so
            // it is already set when this reads its value.
            savedStateHandle[INIT_ORDER_STATE_KEY] =
                orderFetcher.sendContactForm(
                    realEstateAdId = initOrderData.realEstateAdId,
                    realEstateAgencyAdId = initOrderData.realEstateAgencyAdId,
                    realEstateOptionId = initOrderData.realEstateOptionId
                ).fold(
                    onSuccess = { orderId ->
                        orderState.value.copy(orderIdState = OrderIdState.Loaded(orderId = orderId))
                    },
                    onFailure = {
                        orderState.value.copy(orderIdState = OrderIdState.Error)
                    }
                )
        }
    }

    companion object {
        private const val INIT_ORDER_STATE_KEY = "saved_state:init_order"
    }
}
