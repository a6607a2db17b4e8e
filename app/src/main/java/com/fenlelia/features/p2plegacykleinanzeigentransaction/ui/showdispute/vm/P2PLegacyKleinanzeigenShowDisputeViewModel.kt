/*
 * Turns the ticket URL from saved navigation arguments into one-shot screen events. At creation
 * the URL is stored in state, and a first event chooses between the ongoing and submitted dispute
 * flows. A later status click either opens the ticket or closes the screen. Events reach the
 * screen only through the channel-backed flow it collects.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.showdispute.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class P2PLegacyKleinanzeigenShowDisputeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenShowDisputeState())
    /**
     * Rendezvous channel: each send suspends until the screen receives, so events sent before
     * collection starts wait instead of being dropped.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenShowDisputeViewEvent>()

    val viewEvent: Flow<P2PLegacyKleinanzeigenShowDisputeViewEvent> = _viewEvent.receiveAsFlow()

    init {
        initState(savedStateHandle)
        // Must follow initState, since the choice reads the ticket URL set there.
        handleDisputeState()
    }

    private fun initState(savedStateHandle: SavedStateHandle) {
        // A missing ticket url is treated as an empty one (dispute just submitted)
        val ticketUrl: String = savedStateHandle["TICKET_URL_KEY"] ?: ""
        _state.update { it.copy(ticketUrl = ticketUrl) }
    }

    fun handleDisputeState() {
        // A whitespace-only URL counts as blank and leads to the submitted flow.
        if (_state.value.ticketUrl.isNotBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeOngoingFlow)
        } else {
            sendViewEvent(P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeSubmittedFlow)
        }
    }

    fun onDisputeStatusClicked() {
        if (_state.value.ticketUrl.isNotBlank()) {
            sendViewEvent(
                P2PLegacyKleinanzeigenShowDisputeViewEvent.ShowDisputeStatus(
                    ticketUrl = _state.value.ticketUrl
                )
            )
        } else {
            sendViewEvent(P2PLegacyKleinanzeigenShowDisputeViewEvent.CloseScreen)
        }
    }

    fun sendViewEvent(event: P2PLegacyKleinanzeigenShowDisputeViewEvent) {
        // Launching here lets callers stay non-suspending.
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }
}
