/*
 * Reads the screen's arguments from the SavedStateHandle into a state flow once, during init, and
 * then routes the user. With both a carrier id and a tracking number it opens the mark-as-shipped
 * screen at once; otherwise it shows the shipping address. If the user or conversation id is
 * missing, it logs a warning and emits an error event followed by a close event. All navigation
 * goes out as one-shot events through a channel exposed as a flow. The state is only written in
 * init, so the public methods only read fixed values.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showshippingaddress.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class P2PLegacyKleinanzeigenShowShippingAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenShowShippingAddressState())

    /**
     * The channel has no buffer, so each send suspends in its own coroutine until the screen
     * collects. Events raised in init are held until then, and each event reaches only one
     * collector.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenShowShippingAddressViewEvent>()
    val viewEvent: Flow<P2PLegacyKleinanzeigenShowShippingAddressViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // initState must run first, because handleShippingType reads the state it fills.
        val isStateInitSuccess = initState(savedStateHandle)
        if (isStateInitSuccess) {
            handleShippingType()
        } else {
            // Each launch runs up to its send in call order on the view model's main dispatcher,
            // so the suspended senders are taken in turn and the error arrives before the close.
            sendViewEvent(
                P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowGenericErrorMessageEvent(
                    P2PLegacyKleinanzeigenException.GenericError()
                )
            )
            sendViewEvent(P2PLegacyKleinanzeigenShowShippingAddressViewEvent.CloseScreen)
        }
    }

    fun handleShippingType() {
        // For example, carrier id "c1" with tracking number "T9" gives true and skips the address
        // screen. A blank tracking number gives false.
        when (_state.value.predefinedLabel) {
            true -> showMarkItemAsShippedScreen()
            else -> showShippingAddressScreen()
        }
    }

    private fun initState(savedStateHandle: SavedStateHandle): Boolean = with(savedStateHandle) {
        val userId = get<String?>("USER_ID_KEY")
        val conversationId = get<String?>("CONVERSATION_ID_KEY")
        // Optional values fall back to empty strings, so these state fields never hold null.
        val shippingAddressAsString = get<String?>("SHIPPING_ADDRESS_AS_STRING_KEY").orEmpty()
        val carrierId = get<String?>("CARRIER_ID").orEmpty()
        val carrierName = get<String?>("CARRIER_NAME").orEmpty()
        val trackingNumber = get<String?>("TRACKING_NUMBER").orEmpty()
        // A predefined label needs both a carrier and a tracking number
        val predefinedLabel = carrierId.isNotBlank() && trackingNumber.isNotBlank()
        // Only the two ids are required, and an empty string counts as missing.
        if (userId.isNullOrEmpty() || conversationId.isNullOrEmpty()) {
            val priority = Logger.Priority.WARN
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                // Only whether each id is missing is logged, never its value.
                logger.log(
                    priority,
                    this@P2PLegacyKleinanzeigenShowShippingAddressViewModel.tag(),
                    "Missing parameter(s), closing the screen! userId = [${userId.isNullOrEmpty()}], " +
                        "conversationId = [${conversationId.isNullOrEmpty()}]"
                )
            }
            false
        } else {
            // Every argument field of the default state is replaced in one atomic update.
            _state.update {
                it.copy(
                    userId = userId,
                    conversationId = conversationId,
                    shippingAddressAsString = shippingAddressAsString,
                    carrierId = carrierId,
                    carrierName = carrierName,
                    trackingNumber = trackingNumber,
                    predefinedLabel = predefinedLabel,
                )
            }
            true
        }
    }

    /**
     * Each call launches its own coroutine. If the screen never collects, the pending send is
     * cancelled when the view model is cleared.
     */
    fun sendViewEvent(event: P2PLegacyKleinanzeigenShowShippingAddressViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    fun closeScreen() {
        sendViewEvent(P2PLegacyKleinanzeigenShowShippingAddressViewEvent.CloseScreen)
    }

    /**
     * Lets the user move on from the address screen to the mark-as-shipped screen with the same
     * state.
     */
    fun onShowMarkItemAsShippedScreenClicked() {
        showMarkItemAsShippedScreen()
    }

    fun showShippingAddressScreen() {
        val shippingAddressAsString = _state.value.shippingAddressAsString
        sendViewEvent(
            P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowShippingAddressScreen(
                shippingAddressAsString = shippingAddressAsString
            )
        )
    }

    /**
     * The fields are read one by one from the current value. Nothing writes the state after init,
     * so they always come from the same snapshot.
     */
    fun showMarkItemAsShippedScreen() {
        val userId = _state.value.userId
        val conversationId = _state.value.conversationId
        val carrierId = _state.value.carrierId
        val carrierName = _state.value.carrierName
        val trackingNumber = _state.value.trackingNumber
        val predefinedLabel = _state.value.predefinedLabel
        sendViewEvent(
            P2PLegacyKleinanzeigenShowShippingAddressViewEvent.ShowMarkItemAsShippedScreen(
                userId,
                conversationId,
                carrierId,
                carrierName,
                trackingNumber,
                predefinedLabel
            )
        )
    }
}
