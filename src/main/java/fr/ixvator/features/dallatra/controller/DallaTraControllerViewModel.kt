/*
 * Maps navigation route strings to Destination steps to drive a progress bar and up button, and
 * turns back and quit actions into one-shot navigation events. onRouteChanged builds a
 * DallaTraControllerState and writes it into SavedStateHandle, which state reads back as a
 * StateFlow, so the screen state survives process recreation. onBackPressed and onQuitClicked emit
 * on event from viewModelScope. When leaving, the login provider is read at that moment to choose
 * LeaveConnected or LeaveDisconnected. Routes that match no Destination are ignored.
 */
package fr.ixvator.features.dallatra.controller

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.features.dallatra.controller.DallaTraControllerEvent.Back
import fr.ixvator.features.dallatra.controller.DallaTraControllerEvent.LeaveConnected
import fr.ixvator.features.dallatra.controller.DallaTraControllerEvent.LeaveDisconnected
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class DallaTraControllerViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @IsUserLoggedIn private val isUserConnected: Provider<Boolean>,
) : ViewModel() {

    /**
     * With no replay, an event emitted while nothing collects is dropped rather than queued.
     */
    private val _event = MutableSharedFlow<DallaTraControllerEvent>()
    val event: SharedFlow<DallaTraControllerEvent> = _event.asSharedFlow()

    val state: StateFlow<DallaTraControllerState> = savedStateHandle
        .getStateFlow(STATE_HANDLE_KEY, DallaTraControllerState.DEFAULT)

    fun onRouteChanged(route: String) {
        val destination = getDestinationForRoute(route) ?: return

        // Both flags hold only while order is below the entry count: order 2 of 4 entries gives
        // progress 0.5 with both shown, while order 4 of 4 gives 1.0 with both hidden.
        val hasNextStep = destination.order < Destination.entries.size
        val isBackButtonEnabled = destination.order < Destination.entries.size
        val progressPercentage = destination.order.toFloat() / Destination.entries.size.toFloat()

        updateState(
            DallaTraControllerState(
                progress = progressPercentage,
                isUpVisible = isBackButtonEnabled,
                isProgressVisible = hasNextStep,
            ),
        )
    }

    fun onBackPressed(route: String?) {
        route ?: return
        val destination = getDestinationForRoute(route) ?: return

        viewModelScope.launch {
            _event.emit(
                if (destination.order < Destination.entries.size) {
                    Back
                } else {
                    getEventDependingOnAccessToken()
                },
            )
        }
    }

    fun onQuitClicked() {
        viewModelScope.launch {
            _event.emit(getEventDependingOnAccessToken())
        }
    }

    private fun getEventDependingOnAccessToken(): DallaTraControllerEvent =
        when (isUserConnected.get()) {
            true -> LeaveConnected
            false -> LeaveDisconnected
        }

    private fun getDestinationForRoute(route: String): Destination? =
        Destination.entries.firstOrNull { it.name == route.sanitized() }

    /**
     * Strips route arguments, so "step/42" matches the entry named "step".
     */
    private fun String.sanitized(): String = if (contains(DESTINATION_ROUTE_ARGUMENT_DELIMITER)) {
        substringBefore(DESTINATION_ROUTE_ARGUMENT_DELIMITER)
    } else {
        this
    }

    private fun updateState(state: DallaTraControllerState) {
        savedStateHandle[STATE_HANDLE_KEY] = state
    }

    private companion object {
        const val DESTINATION_ROUTE_ARGUMENT_DELIMITER = "/"
        const val STATE_HANDLE_KEY = "handle:state"
    }
}
