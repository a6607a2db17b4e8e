/*
 * Turns the event held in one state snapshot into a snackbar, then acknowledges it. Network and
 * technical errors send Error snackbars, and a disconnection sends a Success snackbar. A None
 * event returns early and sends no acknowledgement.
 */
package fr.ixvator.features.accountconnecteddevices

import android.content.res.Resources
import snackbar.SnackbarEvent
import snackbar.SnackbarType

/**
 * Shows the snackbar matching the current event of [state], then reports the event as consumed.
 */
internal class EventMessageCoroutine(
    private val state: ConnectedDevicesState,
    private val onSnackBarEvent: (SnackbarEvent) -> Unit,
    private val resources: Resources,
    private val onEventConsumed: () -> Unit
) {
    /**
     * Runs synchronously when called and reads state.event only once, so later state changes do
     * not affect this call.
     */
    operator fun invoke() {
        when (state.event) {
            is ConnectedDevicesState.Event.None -> {
                // No event to handle
                return
            }
            is ConnectedDevicesState.Event.NetworkError -> {
                onSnackBarEvent(
                    SnackbarEvent(
                        message = resources.getString(R.string.account_connected_devices_network_error),
                        type = SnackbarType.Error,
                    )
                )
            }
            is ConnectedDevicesState.Event.TechnicalError -> {
                onSnackBarEvent(
                    SnackbarEvent(
                        message = resources.getString(R.string.account_connected_devices_technical_error),
                        type = SnackbarType.Error,
                    )
                )
            }
            is ConnectedDevicesState.Event.DeviceDisconnected -> {
                onSnackBarEvent(
                    SnackbarEvent(
                        message = resources.getString(R.string.account_connected_devices_status_disconnected),
                        type = SnackbarType.Success,
                    )
                )
            }
        }
        // Reached for every event except None, and only after the snackbar callback has returned.
        // An exception in that callback skips the acknowledgement.
        onEventConsumed()
    }
}
