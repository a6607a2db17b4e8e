/*
 * Reads the verification URL and in-app browser flag from saved navigation arguments, then tells
 * the screen once whether the seller counts as verified. Button clicks become one-off events:
 * opening the URL, or closing the screen when there is nothing to open. Events pass through a
 * rendezvous channel exposed as a flow, so each event reaches one collector and waits until it is
 * collected.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.sellerverification.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
internal class P2PLegacyKleinanzeigenPerformSellerVerificationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _state =
        MutableStateFlow(P2PLegacyKleinanzeigenPerformSellerVerificationState())
    private val _viewEvent =
        Channel<P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    init {
        // This must run before handleVerificationState, which reads the URL stored here; in the
        // other order every screen would show as verified.
        initState(savedStateHandle)
        handleVerificationState()
    }

    private fun initState(savedStateHandle: SavedStateHandle) {
        // A missing key gives null, which becomes an empty URL or false, so a screen opened
        // without arguments shows as verified.
        val verificationUrl: String? = savedStateHandle["VERIFICATION_URL"]
        val startInAppBrowser: Boolean? = savedStateHandle["START_IN_APP_BROWSER"]
        _state.update {
            it.copy(
                verificationUrl = verificationUrl.orEmpty(),
                startInAppBrowser = startInAppBrowser ?: false
            )
        }
    }

    // A blank verification URL means the seller needs no further verification
    private fun handleVerificationState() {
        if (_state.value.verificationUrl.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerVerified)
        } else {
            sendViewEvent(P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.ShowAsSellerUnverified)
        }
    }

    fun onPerformVerificationClicked() {
        // A blank URL such as "   " closes the screen instead of opening a browser with nothing to
        // load.
        if (_state.value.verificationUrl.isBlank()) {
            sendViewEvent(P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.CloseScreen)
        } else {
            sendViewEvent(
                P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.StartWebBrowser(
                    _state.value.verificationUrl,
                    _state.value.startInAppBrowser
                )
            )
        }
    }

    fun onUnderstoodClicked() {
        sendViewEvent(P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent.CloseScreen)
    }

    private fun sendViewEvent(event: P2PLegacyKleinanzeigenPerformSellerVerificationViewEvent) {
        // Sending suspends until the screen collects, so it runs in a coroutine; a pending event
        // is dropped if the view model is cleared first.
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }
}
