/*
 * Turns the shipping arguments passed in through the saved state into one-shot UI events for a
 * shipping details screen. On creation, the carrier id, carrier name, tracking number and tracking
 * link are copied into a private state flow. The carrier is then classified, and the resulting
 * events go through a channel that the screen collects as viewEvent. Classification reads that
 * state, so initState must run first. A click handler later chooses between opening the link,
 * copying the number and closing the screen.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.shippingdetails.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
internal class P2PLegacyKleinanzeigenShippingDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenShippingDetailsState())

    /**
     * Channel() has no buffer, so each send waits for a collector, and receiveAsFlow delivers each
     * event to only one collector.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenShippingDetailsViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    init {
        initState(savedStateHandle)
        handleShippingDetails()
    }

    private fun initState(savedStateHandle: SavedStateHandle) {
        // A missing key becomes an empty string, so later checks only test for blank or empty
        // values and never see null.
        val carrierId = savedStateHandle.get<String>("CARRIER_ID") ?: ""
        val carrierName = savedStateHandle.get<String>("CARRIER_NAME") ?: ""
        val trackingNumber = savedStateHandle.get<String>("TRACKING_NUMBER") ?: ""
        val trackingLink = savedStateHandle.get<String>("TRACKING_LINK") ?: ""
        _state.update {
            it.copy(
                carrierId = carrierId,
                carrierName = carrierName,
                trackingNumber = trackingNumber,
                trackingLink = trackingLink
            )
        }
    }

    fun handleShippingDetails() {
        // Matching is exact and case-sensitive, so a carrier name of "dhl" falls through to the
        // else branch.
        when (getShippingProviderName()) {
            DHL_CARRIER -> {
                setTrackingDetails(P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetDHLShippingInfo)
            }

            HERMES_CARRIER -> {
                setTrackingDetails(P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetHermesShippingInfo)
            }

            else -> {
                handleIndividualShippingDetails()
            }
        }
    }

    private fun handleIndividualShippingDetails() {
        // When the carrier is unrecognised or empty, a nonblank tracking number selects the
        // individual info and a blank one selects no info.
        if (_state.value.trackingNumber.isNotBlank()) {
            setTrackingDetails(P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetIndividualShippingInfo)
        } else {
            setTrackingDetails(P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetNoShippingInfo)
        }
    }

    /**
     * Sends two events: first the shared details row, which is shown only when both the provider
     * and the number are nonblank and is hidden otherwise, then the event passed in. Example:
     * carrierId "HERMES", an empty name and number "123" give SetShippingDetails("HERMES", "123"),
     * then SetHermesShippingInfo.
     */
    private fun setTrackingDetails(shippingEvent: P2PLegacyKleinanzeigenShippingDetailsViewEvent) {
        val provider = getShippingProviderName()
        val trackingNumber = _state.value.trackingNumber
        if (provider.isNotBlank() && trackingNumber.isNotBlank()) {
            sendViewEvent(
                P2PLegacyKleinanzeigenShippingDetailsViewEvent.SetShippingDetails(
                    provider,
                    trackingNumber
                )
            )
        } else {
            sendViewEvent(P2PLegacyKleinanzeigenShippingDetailsViewEvent.HideShippingDetails)
        }
        sendViewEvent(shippingEvent)
    }

    /**
     * The carrier name wins unless it is empty, so a name made only of spaces is still returned.
     */
    private fun getShippingProviderName(): String {
        return if (_state.value.carrierName.isEmpty()) {
            _state.value.carrierId
        } else {
            _state.value.carrierName
        }
    }

    fun onNavigateToShippingTrackingClicked() {
        // A tracking link takes precedence over the number, and with neither the click closes the
        // screen.
        when {
            _state.value.trackingLink.isNotBlank() -> {
                sendViewEvent(
                    P2PLegacyKleinanzeigenShippingDetailsViewEvent.OpenTrackingLink(
                        _state.value.trackingLink
                    )
                )
            }

            (_state.value.trackingLink.isBlank()) && (_state.value.trackingNumber.isNotBlank()) -> {
                sendViewEvent(
                    P2PLegacyKleinanzeigenShippingDetailsViewEvent.CopyTrackingNumberToClipboard(
                        _state.value.trackingNumber
                    )
                )
            }

            else -> sendViewEvent(P2PLegacyKleinanzeigenShippingDetailsViewEvent.CloseScreen)
        }
    }

    private fun sendViewEvent(event: P2PLegacyKleinanzeigenShippingDetailsViewEvent) {
        // Each event is sent from its own coroutine, so callers, including init, do not suspend
        // while the channel waits for a collector.
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    companion object {
        private const val DHL_CARRIER = "DHL"
        private const val HERMES_CARRIER = "HERMES"
    }
}
