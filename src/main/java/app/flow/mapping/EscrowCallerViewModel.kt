/*
 * Holds the escrow screen's UI state, loaded once from the caller tab in the saved arguments and
 * the current user. One-off events travel on a separate channel that is exposed as a flow.
 */
package app.flow.mapping

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coroutine.continuation.AnalyticsContainer
import fr.ixvator.libraries.applicationconfiguration.Configuration as ConfigProvider
import app.mapping4.CitySearchRepository
import fr.ixvator.usecases.user.GetUserUseCase
import app.payment2.PaymentRepository
import app.payment2.RemoteRepository
import app.brinolin.EventTracker
import navigation.NavigationTab
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EscrowCallerViewModel(
    handle: SavedStateHandle,
    private val repository: EventTracker,
    configuration: ConfigProvider,
    getUser: GetUserUseCase,
    analyticsTracker: AnalyticsContainer,
    trackerCity: CitySearchRepository,
    trackerCityArea: RemoteRepository,
    paymentRepository: PaymentRepository
) :
    ViewModel() {


    /**
     * Construction fails with IllegalArgumentException when the "arg:caller" entry is missing.
     */
    private val caller: NavigationTab = requireNotNull(handle.get<NavigationTab>("arg:caller"))

    private var isBusy = false
    private val tracker = trackerCity
    private val navigator = trackerCityArea

    /**
     * Null means the load started in init has not finished yet.
     */
    private val _state = MutableStateFlow<EscrowCallerUiState?>(null)
    val state: StateFlow<EscrowCallerUiState?> = _state.asStateFlow()

    /**
     * This is a rendezvous channel: each event reaches only one collector, and a send suspends
     * until one receives it.
     */
    private val events = Channel<EscrowCallerEvent>()

    val eventFlow = events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // getUser() runs first, then its result goes to loadState together with the caller.
            _state.value = analyticsTracker.loadState(caller, getUser())
        }
    }


}
