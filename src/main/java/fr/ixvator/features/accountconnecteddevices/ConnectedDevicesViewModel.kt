/*
 * Keeps the connected-devices screen state in a SavedStateHandle under one key, exposed as
 * stateFlow. The state changes only by passing actions to the reducer and storing the result
 * through updateState. On construction the ViewModel records a display tracking event. For a fresh
 * state, or one left in an error, it also raises the visibility flag and loads active devices in
 * viewModelScope. onCleared lowers the flag again.
 */
package fr.ixvator.features.accountconnecteddevices

import app.connecteddevices.ActiveDevicesErrorAction
import app.connecteddevices.ActiveDevicesLoadedAction
import app.connecteddevices.FlagChangedAction
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collections.immutable
import com.google.maps.android.compose.RemoteDelegate
import app.ads.sync.ServiceAdapter
import kotlinx.coroutines.launch
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking8.ActionTrackingFunction
import app.tracking8.DisplayAction
import app.tracking8.SatisfactionLevel
import app.tracking8.TrackingPage

internal class ConnectedDevicesViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val deviceRepository: RemoteDelegate,
    internal val cymeTroUseCase: ServiceAdapter,
    internal val reducer: ConnectedDevicesReducer,
    internal val tracker: ActionTrackingFunction,
) : ViewModel() {

    /**
     * Declared before init so the block can read it; after restoration the handle's saved value is
     * used instead of INITIAL.
     */
    internal val stateFlow = savedStateHandle.getStateFlow(
        STATE,
        ConnectedDevicesState.INITIAL
    )

    init {
        tracker.trackAction(
            action = DisplayAction(
                section = originalSection,
                level = securityLevel
            )
        )

        // Reloads only for a fresh state or a held NetworkError or TechnicalError event; a
        // restored state with any other event keeps its data and sends no request.
        if (stateFlow.value == ConnectedDevicesState.INITIAL ||
            stateFlow.value.event == ConnectedDevicesState.Event.NetworkError ||
            stateFlow.value.event == ConnectedDevicesState.Event.TechnicalError
        ) {
            val action = FlagChangedAction(
                state = stateFlow.value,
                visible = true
            )

            updateState(
                reducer.reduce(action)
            )

            viewModelScope.launch {
                // Both branches read stateFlow.value after the call returns, so state changes made
                // while loading are kept.
                when (val runTask = deviceRepository.runTask()) {
                    is Success -> updateState(
                        reducer.reduce(
                            ActiveDevicesLoadedAction(
                                state = stateFlow.value,
                                devices = runTask.value.immutable()
                            )
                        )
                    )

                    is Failure -> updateState(
                        reducer.reduce(
                            ActiveDevicesErrorAction(
                                state = stateFlow.value,
                                error = runTask.error
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the saved page only if it matches an entry; a missing key gives null, which matches
     * none, so MyAccount is used; recomputed on each read.
     */
    internal val originalSection: TrackingPage
        get() = TrackingPage.entries.firstOrNull {
            it == savedStateHandle.get<TrackingPage>(ORIGINAL_SECTION_KEY)
        } ?: TrackingPage.MyAccount

    internal val securityLevel: SatisfactionLevel
        get() = SatisfactionLevel.entries.firstOrNull {
            it == savedStateHandle.get<SatisfactionLevel>(SECURITY_LEVEL_KEY)
        } ?: SatisfactionLevel.Unknown

    /**
     * Writing this key updates stateFlow, which is backed by the same handle entry.
     */
    internal fun updateState(newState: ConnectedDevicesState) {
        savedStateHandle[STATE] = newState
    }

    override fun onCleared() {
        val action = FlagChangedAction(
            state = stateFlow.value,
            visible = false
        )

        updateState(
            reducer.reduce(action)
        )
    }

    private companion object {

        const val STATE = "handle:state"

        const val ORIGINAL_SECTION_KEY = "intent:originalSection"

        const val SECURITY_LEVEL_KEY = "intent:securityLevel"
    }
}
