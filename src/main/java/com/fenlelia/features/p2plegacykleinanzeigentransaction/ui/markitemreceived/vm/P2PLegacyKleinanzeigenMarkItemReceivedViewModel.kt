/*
 * Backs the mark-item-received screen: at construction it reads the user id, conversation id and
 * mediation flow URL from saved state. If either id is missing it closes the screen with an error;
 * otherwise it shows the report-problem button when a URL exists. A click runs
 * MarkItemReceivedUseCase with the stored ids and turns its Result into view events. Every event
 * goes through one unbuffered channel exposed as a flow, so each event reaches a single collector
 * and a send waits until it is received.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.MarkItemReceivedUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.CloseScreen
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.HideLoading
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.OpenMediationFlownUrl
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowGenericErrorMessageEvent
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowLoading
import com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.markitemreceived.vm.P2PLegacyKleinanzeigenMarkItemReceivedViewEvent.ShowReportProblemButton
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class P2PLegacyKleinanzeigenMarkItemReceivedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val markItemReceivedUseCase: MarkItemReceivedUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenMarkItemReceivedState())
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenMarkItemReceivedViewEvent>()
    val viewEvent: Flow<P2PLegacyKleinanzeigenMarkItemReceivedViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // initState must run first, because the report-problem check reads the mediationFlowUrl
        // that it stores.
        if (!initState(savedStateHandle)) {
            sendViewEvent(CloseScreen(shouldShowGenericErrorMessage = true))
        } else {
            handleReportProblemButtonState()
        }
    }

    /**
     * Initializes `UiState` with `userId`, `conversationId` and `mediationFlowUrl`
     */
    private fun initState(savedStateHandle: SavedStateHandle): Boolean {
        val userId = savedStateHandle.get<String>("USER_ID_KEY")
        val conversationId = savedStateHandle.get<String>("CONVERSATION_ID_KEY")
        // A missing URL becomes an empty string, which hides the report button instead of failing
        // initialization.
        val mediationFlowUrl = savedStateHandle.get<String>("MEDIATION_FLOW_URL_KEY") ?: ""

        return if (
            userId.isNullOrEmpty() || conversationId.isNullOrEmpty()
        ) {
            val logger = Logger.instance
            // The log records only whether each id is missing, as true or false, never the values
            // themselves.
            if (logger.isLoggable(Logger.Priority.WARN)) {
                logger.log(
                    Logger.Priority.WARN,
                    tag(),
                    "Missing parameter(s), closing the screen! userId = [${userId.isNullOrEmpty()}], conversationId = [${conversationId.isNullOrEmpty()}]",
                )
            }

            false
        } else {
            // State is written only when both ids are present; on failure it keeps its empty
            // defaults.
            _state.update {
                it.copy(
                    userId = userId,
                    conversationId = conversationId,
                    mediationFlowUrl = mediationFlowUrl,
                )
            }
            true
        }
    }

    fun handleReportProblemButtonState() {
        // Display "Report a problem" when URL is not blank
        if (_state.value.mediationFlowUrl.isNotBlank()) {
            // A URL of only spaces counts as blank, so no button event is sent for it.
            sendViewEvent(ShowReportProblemButton)
        }
    }

    /**
     * Triggers the `MarkItemReceivedUseCase`
     */
    fun onMarkItemReceivedClicked() {
        // Loading is shown before the use case starts; the success path sends no HideLoading
        // because the screen closes instead.
        sendViewEvent(ShowLoading)

        viewModelScope.launch {
            val result = markItemReceivedUseCase(
                userId = _state.value.userId,
                conversationId = _state.value.conversationId
            )

            result.onSuccess {
                sendViewEvent(CloseScreen(shouldDisplaySuccessMessage = true))
            }
            // HideLoading is sent before the error so the view clears the spinner before showing
            // the message.
            result.onFailure {
                sendViewEvent(HideLoading)
                sendViewEvent(ShowGenericErrorMessageEvent(exception = it))
            }
        }
    }

    /**
     * Sends the event to the view
     */
    fun sendViewEvent(event: P2PLegacyKleinanzeigenMarkItemReceivedViewEvent) {
        // Each event gets its own coroutine, so callers, including init, don't suspend; the send
        // waits until the view collects it.
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    /**
     * Opens the mediation flow URL.
     */
    fun onReportProblemClicked() {
        // Passes the stored URL as is; the button only appears when handleReportProblemButtonState
        // found it non-blank.
        sendViewEvent(OpenMediationFlownUrl(mediationFlowUrl = _state.value.mediationFlowUrl))
    }
}
