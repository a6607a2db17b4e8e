/*
 * Sends one read or unread marker for a lead through the view model's updater and mirrors the
 * request in the shared state flow. run first puts the read button into loading, calls
 * prefetchAll, and then branches on the result. On failure it restores the button and may emit an
 * error event. On success it sets isEnabled to isRead, notifies leadUpdateNotifier and may emit a
 * success event. The showError flag gates both the error and the success event.
 */
package lead.ui

import addetail.state.OnReadMarkerError
import addetail.state.OnReadMarkerSuccess
import addetail.state.ReadButtonState
import addetail.state.SuccessState
import addetail.state.ViewState
import app.scoring.LeadReadMarker
import kotlinx.coroutines.flow.MutableStateFlow

class LeadRefreshCoroutine(val viewModel: LeadViewModel, val leadId: String, val isRead: Boolean, val showError: Boolean) {
    suspend fun run() {
        val stateFlow = viewModel.stateFlow
        setState(stateFlow, true)
        val result = viewModel.updater.prefetchAll(listOf(LeadReadMarker(leadId = leadId, isRead = isRead)))
        when {
            result.isFailure -> {
                setState(stateFlow, false)
                if (showError) {
                    viewModel.events.emit(OnReadMarkerError.instance)
                }
            }
            else -> {
                // This is a compare-and-set retry loop, so a concurrent change to the state is
                // never overwritten. ReadButtonState(false, true) is the same idle value that
                // setState(false) writes.
                do {
                    val state = stateFlow.value
                    val state2 = if (state is SuccessState) state.copy(isEnabled = isRead, readButtonState = ReadButtonState(false, true)) else state
                } while (!stateFlow.compareAndSet(state, state2))
                viewModel.leadUpdateNotifier.notifyUpdate(LeadReadMarker(leadId = leadId, isRead = isRead))
                if (showError) {
                    viewModel.events.emit(OnReadMarkerSuccess(isRead))
                }
            }
        }
    }

    /**
     * Maps isLoading to ReadButtonState(isLoading, !isLoading), so true gives (true, false) and
     * false gives (false, true). Any state that is not a SuccessState is written back unchanged.
     */
    private fun setState(stateFlow: MutableStateFlow<ViewState>, isLoading: Boolean) {
        do {
            val state = stateFlow.value
            val state2 = if (state is SuccessState) state.copy(readButtonState = ReadButtonState(isLoading, !isLoading)) else state
        } while (!stateFlow.compareAndSet(state, state2))
    }
}
