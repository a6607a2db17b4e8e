/*
 * Defines the one-shot navigation events that the controller view model emits.
 */
package fr.ixvator.features.dallatra.controller

interface DallaTraControllerEvent {
    data object Back : DallaTraControllerEvent

    data object LeaveDisconnected : DallaTraControllerEvent

    data object LeaveConnected : DallaTraControllerEvent
}
