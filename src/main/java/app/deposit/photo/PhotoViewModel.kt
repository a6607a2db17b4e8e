/*
 * Loads a consent status once, when the view model is created, and exposes it as state. It also
 * offers a separate stream of one-shot refresh events.
 */
package app.deposit.photo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.tracking.ApiCallWrapper
import app.consent4.ConsentInitialState
import app.consent4.ConsentState
import app.consent4.ConsentStatus
import app.consent4.IdleUiState
import app.consent4.RefreshEvent
import app.text.emoji.WrappedDelegate
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhotoViewModel(
    private val repository: WrappedDelegate,
    private val config: ApiCallWrapper
) : ViewModel() {
    /**
     * Stays at ConsentInitialState until the fetch launched in init completes.
     */
    private val mutableState = MutableStateFlow<ConsentState>(ConsentInitialState)
    val state = mutableState.asStateFlow()

    /**
     * This flow has no replay and no buffer. An event emitted while nobody collects is lost, and
     * emit suspends until collectors take it.
     */
    private val events = MutableSharedFlow<RefreshEvent>()
    val eventFlow = events.asSharedFlow()

    init {
        viewModelScope.launch {
            repository.fetchConsentStatus()
                .onSuccess { isConsentNeeded ->
                    mutableState.update {
                        ConsentStatus(isConsentNeeded, true)
                    }
                }
                .onFailure {
                    // A failed fetch falls back to IdleUiState instead of staying in the initial
                    // state.
                    mutableState.update { IdleUiState }
                }
        }
    }

    fun emitRefreshEvent() {
        viewModelScope.launch {
            events.emit(RefreshEvent)
        }
    }
}
