package fr.ixvator.features.vehiclehistoryreportvisibilitymanagement

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

/**
 * Outcome of a visibility change, delivered once to the dialog.
 */
sealed interface Event {

    /**
     * Success event for visibility management.
     *
     * @property mode The new [Mode].
     */
    data class Success(val mode: Mode) : Event

    /**
     * Error event for visibility management.
     */
    object Error : Event
}
