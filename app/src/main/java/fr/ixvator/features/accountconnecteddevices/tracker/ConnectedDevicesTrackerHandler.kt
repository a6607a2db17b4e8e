/*
 * A fun interface, so a lambda or a function reference can implement this action handler.
 */
package fr.ixvator.features.accountconnecteddevices.tracker

fun interface ConnectedDevicesTrackerHandler {
    operator fun invoke(trackerAction: Action)
}
