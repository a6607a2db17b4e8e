/*
 * Turns each ReduceAction into a new ConnectedDevicesState by copying the old state carried in the
 * action and changing only some fields. invoke dispatches on the action type to one function per
 * case. Every API outcome clears isLoading. The one-shot event field is set by results and errors
 * and reset to None by the consumed action.
 */
package fr.ixvator.features.accountconnecteddevices

import fr.ixvator.features.accountconnecteddevices.ConnectedDevicesState.Event
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import fr.ixvator.usecases.cymetro.model.ActiveDeviceError
import javax.inject.Inject

class ConnectedDevicesStateReducer @Inject constructor() {

    /**
     * The when must cover every ReduceAction subtype. Loading only sets the flag and leaves
     * devices and event as they were.
     */
    fun invoke(action: ReduceAction): ConnectedDevicesState = when (action) {
        is ReduceAction.Api.Disconnect -> reduceFromDisconnectActiveDeviceResult(
            oldState = action.oldState,
            activeDevices = action.activeDevices,
        )

        is ReduceAction.Api.Error -> reduceFromActiveDeviceError(
            oldState = action.oldState,
            error = action.error,
        )

        is ReduceAction.Loading -> reduceToLoading(
            isLoading = action.isLoading,
            oldState = action.oldState,
        )

        is ReduceAction.Api.Retrieve -> reduceFromActiveDevicesRetrieval(
            oldState = action.oldState,
            activeDevices = action.activeDevices,
        )

        is ReduceAction.Event.Consumed -> reduceFromEventConsumed(
            oldState = action.oldState,
        )
    }

    fun reduceFromEventConsumed(oldState: ConnectedDevicesState) = oldState.copy(
        event = Event.None,
    )

    /**
     * Keeps the previous device list and maps the error kind to an event, e.g. a Network error
     * gives isLoading false and Event.NetworkError.
     */
    fun reduceFromActiveDeviceError(oldState: ConnectedDevicesState, error: ActiveDeviceError) = oldState.copy(
        isLoading = false,
        devices = oldState.devices,
        event = when (error) {
            is ActiveDeviceError.Network -> Event.NetworkError
            is ActiveDeviceError.Technical -> Event.TechnicalError
        },
    )

    fun reduceToLoading(
        isLoading: Boolean,
        oldState: ConnectedDevicesState,
    ) = oldState.copy(
        isLoading = isLoading,
    )

    /**
     * Replaces the list with the devices passed in after a disconnect and raises
     * DeviceDisconnected, which stays set until a Consumed action is reduced.
     */
    fun reduceFromDisconnectActiveDeviceResult(
        oldState: ConnectedDevicesState,
        activeDevices: List<ActiveDevice>,
    ) = oldState.copy(
        isLoading = false,
        devices = activeDevices,
        event = Event.DeviceDisconnected,
    )

    /**
     * Unlike a disconnect, a plain retrieval sets event to None, so any event not yet consumed is
     * dropped.
     */
    fun reduceFromActiveDevicesRetrieval(
        oldState: ConnectedDevicesState,
        activeDevices: List<ActiveDevice>,
    ) = oldState.copy(
        isLoading = false,
        devices = activeDevices,
        event = Event.None,
    )
}
