/*
 * Drives a refund screen by reading user and conversation ids from saved arguments, then running
 * the refund use case on request and reporting the outcome to the view. The ids live in a private
 * state flow that is written once in init and read when refunding. All UI reactions go out as
 * one-off events through a channel exposed as a flow, so the view must collect viewEvent to see
 * them. If either id is missing, construction emits an error close event instead.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.refundtransaction.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.RefundTransactionUseCase
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class P2PLegacyKleinanzeigenRefundTransactionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val refundTransactionUseCase: RefundTransactionUseCase,
) : ViewModel() {

    // region States Management
    private val _state: MutableStateFlow<P2PLegacyKleinanzeigenRefundTransactionState> =
        MutableStateFlow(P2PLegacyKleinanzeigenRefundTransactionState())
    // endregion

    // region View Events Management
    private val _viewEvent: Channel<P2PLegacyKleinanzeigenRefundTransactionViewEvent> = Channel()
    /**
     * Backed by a rendezvous channel, so each send suspends until the view collects it, and each
     * event reaches only one collector.
     */
    val viewEvent: Flow<P2PLegacyKleinanzeigenRefundTransactionViewEvent> =
        _viewEvent.receiveAsFlow()
    // endregion

    init {
        // Runs on construction; a false return means the screen cannot work, so it is closed with
        // the error flag set.
        if (!initState(savedStateHandle)) {
            sendViewEvent(
                P2PLegacyKleinanzeigenRefundTransactionViewEvent.CloseScreen(withError = true),
            )
        }
    }

    private fun initState(savedStateHandle: SavedStateHandle): Boolean {
        val userIdKey = savedStateHandle.get<String>("USER_ID_KEY")
        val conversationIdKey = savedStateHandle.get<String>("CONVERSATION_ID_KEY")

        // Null and empty strings both count as missing; the log reports only a true/false flag per
        // id, never the ids themselves.
        return if (userIdKey.isNullOrEmpty() || conversationIdKey.isNullOrEmpty()) {
            val logger = Logger.instance
            if (logger.isLoggable(Logger.Priority.WARN)) {
                logger.log(
                    Logger.Priority.WARN,
                    tag(),
                    "Missing parameter(s), closing the screen! userId = [${userIdKey.isNullOrEmpty()}], conversationId = [${conversationIdKey.isNullOrEmpty()}]",
                )
            }
            false
        } else {
            // Both ids are non-null here through smart casts from the isNullOrEmpty checks.
            _state.update {
                it.copy(
                    userId = userIdKey,
                    conversationId = conversationIdKey,
                )
            }
            true
        }
    }

    /**
     * Reads the ids stored by init; if init failed, they are still the empty defaults.
     */
    fun refundTransaction() {
        sendViewEvent(P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowLoading)
        viewModelScope.launch {
            when (
                val result = refundTransactionUseCase(
                    userId = _state.value.userId,
                    conversationId = _state.value.conversationId,
                )
            ) {
                is ResultOf.Success -> {
                    // On success, loading is not hidden; the screen is closed with withDelay set
                    // instead.
                    sendViewEvent(
                        P2PLegacyKleinanzeigenRefundTransactionViewEvent.CloseScreen(
                            withDelay = true,
                        ),
                    )
                }

                is ResultOf.Failure<P2PLegacyKleinanzeigenException> -> {
                    val error = result.value
                    sendViewEvent(P2PLegacyKleinanzeigenRefundTransactionViewEvent.HideLoading)
                    sendViewEvent(
                        P2PLegacyKleinanzeigenRefundTransactionViewEvent.ShowGenericErrorMessageEvent(
                            error = error,
                        ),
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Each event is sent from its own coroutine, so callers never suspend even while no one is
     * collecting.
     */
    fun sendViewEvent(event: P2PLegacyKleinanzeigenRefundTransactionViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }
}
