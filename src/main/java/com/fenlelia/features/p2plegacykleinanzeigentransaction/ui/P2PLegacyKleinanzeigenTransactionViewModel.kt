/*
 * Validates the payment id and flow action passed in through saved state, then either closes the
 * screen or loads status info for that payment. Everything the UI sees arrives as one-shot view
 * events through a channel; the private state flow only holds what later steps read back. The
 * order matters: initState must fill the state before getStatusInfo reads the payment id from it.
 * On success the loaded status and matching action are stored first, then a ShowScreen event
 * carries them to the UI; on failure a generic error event is sent instead.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfo
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities.StatusInfoAction
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.exception.P2PLegacyKleinanzeigenException
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.mapper.P2PLegacyKleinanzeigenTransactionActionsMapper
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.StatusInfoUseCase
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.fenlelia.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenTransactionFlowFsm
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class P2PLegacyKleinanzeigenTransactionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val statusInfoUseCase: StatusInfoUseCase,
    private val actionMapper: P2PLegacyKleinanzeigenTransactionActionsMapper,
) : ViewModel() {

    /**
     * Not exposed to the UI; switchScreen, extractSelectedAction and closeScreenWithDelay read
     * their inputs back from it.
     */
    private val _state: MutableStateFlow<P2PLegacyKleinanzeigenTransactionViewModelState> = MutableStateFlow(
        P2PLegacyKleinanzeigenTransactionViewModelState(),
    )
    /**
     * A default Channel() is a rendezvous channel, so each send suspends until a collector takes
     * the event, and each event reaches only one collector.
     */
    private val _viewEvent: Channel<P2PLegacyKleinanzeigenTransactionViewEvent> = Channel()
    val viewEvent: Flow<P2PLegacyKleinanzeigenTransactionViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // A false result means a parameter was missing or invalid, so closeScreen() sends a plain
        // CloseScreen and no fetch is started.
        if (!savedStateHandle.initState()) {
            closeScreen()
        } else {
            // This is the flow that initState has just stored in the state.
            getStatusInfo(fsm = _state.value.action)
        }
    }

    /**
     * Wrapping the body in run lets the early exit use return@run false as this extension's
     * result.
     */
    private fun SavedStateHandle.initState(): Boolean = run {
        val paymentId = get<String>("PAYMENT_ID_KEY")
        val actionStr = get<String>("ACTION_KEY")
        val fsm = getFsmFromAction(action = actionStr)

        // For example, a payment id of "  " counts as blank and is rejected, and any action string
        // without a matching fsmName becomes UNKNOWN and is rejected too.
        if (paymentId.isNullOrBlank() || fsm == P2PLegacyKleinanzeigenTransactionFlowFsm.UNKNOWN) {
            val priority = Logger.Priority.WARN
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    this@P2PLegacyKleinanzeigenTransactionViewModel.tag(),
                    "Missing parameter(s)! paymentId = [$paymentId], action = [$actionStr], fsm = [$fsm] -  closing the screen!",
                )
            }
            return@run false
        }

        // The mapped type is what extractSelectedAction later matches against the fetched status
        // actions.
        val selectedActionType = actionMapper.mapFromAction(action = fsm)

        _state.update {
            it.copy(
                paymentId = paymentId,
                action = fsm,
                selectedActionType = selectedActionType,
            )
        }

        true
    }

    private fun getStatusInfo(fsm: P2PLegacyKleinanzeigenTransactionFlowFsm): Job =
        viewModelScope.launch {
            showLoading()
            // The state already holds a non-blank paymentId here, because this call is only made
            // after initState returns true.
            when (val result = statusInfoUseCase(paymentId = _state.value.paymentId)) {
                is ResultOf.Success -> {
                    val statusInfo = result.value
                    // This runs before the state update, using the selectedActionType that
                    // initState stored.
                    val selectedAction = extractSelectedAction(statusInfo)
                    _state.update { it.copy(statusInfo = statusInfo, selectedAction = selectedAction) }
                    hideLoading()
                    // This is called after the update, so ShowScreen carries the fetched
                    // statusInfo and selectedAction rather than the defaults.
                    switchScreen(action = fsm)
                }
                is ResultOf.Failure -> {
                    val exception = result.value
                    hideLoading()
                    // A failure only reports the error; the screen stays open.
                    showError(error = exception)
                }
            }
        }

    /**
     * Null or unmatched strings fall back to UNKNOWN; if several entries share an fsmName, the
     * first in declaration order wins.
     */
    private fun getFsmFromAction(action: String?): P2PLegacyKleinanzeigenTransactionFlowFsm = P2PLegacyKleinanzeigenTransactionFlowFsm.entries.firstOrNull { it.fsmName == action } ?: P2PLegacyKleinanzeigenTransactionFlowFsm.UNKNOWN

    /**
     * If no action has the selected type, an empty StatusInfoAction() is returned, so the result
     * is never null.
     */
    private fun extractSelectedAction(statusInfo: StatusInfo): StatusInfoAction = statusInfo.actions.firstOrNull { it.actionType == _state.value.selectedActionType } ?: StatusInfoAction()

    private fun switchScreen(action: P2PLegacyKleinanzeigenTransactionFlowFsm) {
        val paymentId = _state.value.paymentId
        val statusInfo = _state.value.statusInfo
        val selectedAction = _state.value.selectedAction
        sendViewEvent(
            P2PLegacyKleinanzeigenTransactionViewEvent.ShowScreen(
                paymentId,
                action,
                statusInfo,
                selectedAction,
            ),
        )
    }

    fun showError(error: P2PLegacyKleinanzeigenException) {
        sendViewEvent(
            P2PLegacyKleinanzeigenTransactionViewEvent.ShowGenericErrorMessageEvent(
                error = error,
            ),
        )
    }

    fun startWebBrowser(url: String, startInAppBrowser: Boolean) {
        sendViewEvent(
            P2PLegacyKleinanzeigenTransactionViewEvent.StartWebBrowser(
                url = url,
                startInAppBrowser = startInAppBrowser,
            ),
        )
    }

    /**
     * withDelay takes priority, so closeScreen(true, true) waits and then sends a plain
     * CloseScreen, not CloseScreenWithError.
     */
    fun closeScreen(withDelay: Boolean = false, withError: Boolean = false) {
        when {
            withDelay -> closeScreenWithDelay()
            !withDelay && withError -> sendViewEvent(P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreenWithError)
            !withDelay && !withError -> sendViewEvent(P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreen)
        }
    }

    private fun closeScreenWithDelay() {
        // Both sends happen in one coroutine, so ShowLoading always comes before CloseScreen.
        viewModelScope.launch {
            _viewEvent.send(P2PLegacyKleinanzeigenTransactionViewEvent.ShowLoading)
            // Wait for the transaction synchronization delay before closing
            val closeScreenDelay = _state.value.statusInfo.transactionSynchronizationDelayMs
            // A zero or negative delay returns at once, so the close follows straight after the
            // loading event.
            delay(closeScreenDelay)
            _viewEvent.send(P2PLegacyKleinanzeigenTransactionViewEvent.CloseScreen)
        }
    }

    fun hideLoading() {
        sendViewEvent(P2PLegacyKleinanzeigenTransactionViewEvent.HideLoading)
    }

    fun showLoading() {
        sendViewEvent(P2PLegacyKleinanzeigenTransactionViewEvent.ShowLoading)
    }

    private fun sendViewEvent(event: P2PLegacyKleinanzeigenTransactionViewEvent) {
        // Each event gets its own coroutine so callers never suspend, even while the rendezvous
        // send waits for the UI to collect.
        viewModelScope.launch { _viewEvent.send(event) }
    }

    fun showFragment(fragment: Fragment) {
        // The Fragment instance itself travels in the event, and the UI decides how to display it.
        sendViewEvent(
            P2PLegacyKleinanzeigenTransactionViewEvent.ShowFragment(
                fragment = fragment,
            ),
        )
    }
}
