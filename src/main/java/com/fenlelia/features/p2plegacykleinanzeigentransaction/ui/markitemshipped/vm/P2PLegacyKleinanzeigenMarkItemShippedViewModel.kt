/*
 * Backs a screen that marks an item as shipped. It reads the user and conversation ids, carrier,
 * tracking number and a predefined-label flag from saved state, keeps them in a private state
 * flow, and tells the UI what to do through one-off view events. Setup runs in `init`: if an id is
 * missing, the screen is told to close with an error; otherwise inputs may be locked and
 * prefilled. A click picks one of two use cases, and their results become close, loading or error
 * events.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemshipped.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.PaymentItemShippedRequest
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemShippedUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemShippedWithPredefinedLabelUseCase
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.onFailure
import fr.ixvator.libraries.resultof.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class P2PLegacyKleinanzeigenMarkItemShippedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val markItemShippedUseCase: MarkItemShippedUseCase,
    private val markItemShippedWithPredefinedLabelUseCase: MarkItemShippedWithPredefinedLabelUseCase,
) : ViewModel() {

    /**
     * Holds the ids and current inputs that the click handlers read. The UI never observes this
     * flow and is updated only through `viewEvent`.
     */
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenMarkItemShippedState())
    /**
     * A default `Channel` has no buffer, so each send waits for a collector. With `receiveAsFlow`,
     * each event reaches only one collector and is not replayed.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenMarkItemShippedViewEvent>()
    val viewEvent = _viewEvent.receiveAsFlow()

    init {
        // A false result means a required id was missing. The screen then closes with the generic
        // error flag, and the predefined-label setup is skipped.
        if (!initState(savedStateHandle)) {
            sendViewEvent(
                P2PLegacyKleinanzeigenMarkItemShippedViewEvent.CloseScreen(
                    showKleinanzeigenGenericError = true,
                ),
            )
        } else {
            setInputsToReadOnlyIfPredefinedLabel()
        }
    }

    private fun initState(savedStateHandle: SavedStateHandle): Boolean {
        // An empty string is turned into null, so it counts as missing just like an absent key.
        val userId = savedStateHandle.get<String>("USER_ID_KEY")
            ?.takeIf { it.isNotEmpty() }
        val conversationId = savedStateHandle.get<String>("CONVERSATION_ID_KEY")
            ?.takeIf { it.isNotEmpty() }
        val carrierId = savedStateHandle.get<String>("CARRIER_ID")
        val carrierName = savedStateHandle.get<String>("CARRIER_NAME")
        val trackingNumber = savedStateHandle.get<String>("TRACKING_NUMBER")
        // An absent flag means the user types carrier and tracking number freely.
        val predefinedLabel = savedStateHandle.get<Boolean>("PREDEFINED_LABEL") ?: false

        // The log holds only whether each id is missing, never the id values.
        if (userId == null || conversationId == null) {
            val priority = Logger.Priority.WARN
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    "Missing parameter(s), closing the screen! userId = [${userId.isNullOrEmpty()}], conversationId = [${conversationId.isNullOrEmpty()}]",
                )
            }

            return false
        }

        // A non-empty carrier name is kept. An empty name with carrierId "abc" becomes "abc". A
        // null name becomes "" whatever the id is.
        _state.update {
            it.copy(
                userId = userId,
                conversationId = conversationId,
                predefinedLabel = predefinedLabel,
                // An empty carrier name falls back to the carrier id
                carrierName = carrierName?.ifEmpty { carrierId ?: "" } ?: "",
                trackingNumber = trackingNumber ?: "",
            )
        }

        return true
    }

    fun setInputsToReadOnlyIfPredefinedLabel() {
        // Locks the inputs and fills them with the saved values, so the user sees the label's data
        // but cannot edit it.
        if (_state.value.predefinedLabel) {
            sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.SetInputsToReadOnlyState)
            sendViewEvent(
                P2PLegacyKleinanzeigenMarkItemShippedViewEvent.FillPredefinedLabelInputs(
                    carrierName = _state.value.carrierName,
                    trackingNumber = _state.value.trackingNumber,
                ),
            )
        }
    }

    fun onCarrierNameInput(carrierName: String) {
        _state.update { it.copy(carrierName = carrierName) }
    }

    fun onTrackingNumberInput(trackingNumber: String) {
        _state.update { it.copy(trackingNumber = trackingNumber) }
    }

    /**
     * The flag set during init decides which use case runs.
     */
    fun onMarkItemShippedClicked() = when (_state.value.predefinedLabel) {
        true -> markItemShippedWithPredefinedLabel()
        false -> markItemShipped()
    }

    fun markItemShipped() {
        sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowLoading)

        // With a predefined label the inputs are already locked, so they are only locked here for
        // manual entry.
        if (!_state.value.predefinedLabel) {
            sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.SetInputsToReadOnlyState)
        }

        viewModelScope.launch {
            // State is read when the coroutine runs. The carrier name, or the id used in its
            // place, is sent as `carrierId`.
            markItemShippedUseCase(
                userId = _state.value.userId,
                conversationId = _state.value.conversationId,
                paymentItemShippedRequest = PaymentItemShippedRequest(
                    carrierId = _state.value.carrierName,
                    trackingNumber = _state.value.trackingNumber,
                ),
            ).onSuccess {
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.CloseScreen(refreshInbox = true))
            }.onFailure { error ->
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.HideLoading)
                // On failure, the lock set before the request is undone so the user can correct
                // the inputs and retry.
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.RevertInputsState)
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowGenericErrorMessageEvent(error))
            }
        }
    }

    fun markItemShippedWithPredefinedLabel() {
        sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowLoading)

        viewModelScope.launch {
            markItemShippedWithPredefinedLabelUseCase(
                userId = _state.value.userId,
                conversationId = _state.value.conversationId,
            ).onSuccess {
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.CloseScreen(refreshInbox = true))
            }.onFailure { error ->
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.HideLoading)
                // There is no revert here: predefined inputs stay read-only after a failure.
                sendViewEvent(P2PLegacyKleinanzeigenMarkItemShippedViewEvent.ShowGenericErrorMessageEvent(error))
            }
        }
    }

    /**
     * Each event is sent in its own coroutine, so callers never suspend. Sends wait at the channel
     * until the UI collects them.
     */
    fun sendViewEvent(viewEvent: P2PLegacyKleinanzeigenMarkItemShippedViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(viewEvent)
        }
    }
}
