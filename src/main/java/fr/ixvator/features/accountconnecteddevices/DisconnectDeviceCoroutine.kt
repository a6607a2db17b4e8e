/*
 * Disconnects one device for the ViewModel in two steps. It dispatches the disconnect by session
 * id and, only if that succeeds, reloads the device list and reduces the result into state. It
 * must run in a coroutine and reads stateFlow.value each time an action is built.
 */
package fr.ixvator.features.accountconnecteddevices

import app.connecteddevices.ActiveDevicesErrorAction
import app.connecteddevices.ActiveDevicesLoadedAction
import collections.immutable
import fr.ixvator.usecases.cymetro.model.ActiveDevice
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking8.DeleteConfirmationAction

internal suspend fun ConnectedDevicesViewModel.disconnectDevice(activeDevice: ActiveDevice) {
    when (val dispatchRequest = cymeTroUseCase.dispatchRequest(activeDevice.sessionId)) {
        is Failure -> {
            val error = dispatchRequest.error
            val action = ActiveDevicesErrorAction(
                state = stateFlow.value,
                error = error
            )

            updateState(
                reducer.reduce(action)
            )

            // A failed disconnect stops here, leaving the list unchanged and sending no reload.
            return
        }

        is Success -> {}
    }

    when (val runTask = deviceRepository.runTask()) {
        is Success -> {
            val action = ActiveDevicesLoadedAction(
                state = stateFlow.value,
                devices = runTask.value.immutable()
            )

            // Tracked only when both the disconnect and the reload succeed.
            tracker.trackAction(
                action = DeleteConfirmationAction(
                    section = originalSection,
                    level = securityLevel
                )
            )

            updateState(
                reducer.reduce(action)
            )
        }

        is Failure -> {
            val error = runTask.error
            // The refresh failed: drop the disconnected device from the current list
            val action = ActiveDevicesErrorAction(
                state = stateFlow.value.copy(
                    devices = stateFlow.value.devices.filter {
                        // Removes every equal element; for [A, B, A] with A disconnected, the
                        // error state holds [B].
                        it != activeDevice
                    }.immutable()
                ),
                error = error
            )

            updateState(
                reducer.reduce(action)
            )
        }
    }
}
