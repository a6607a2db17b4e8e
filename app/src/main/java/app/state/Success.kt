/*
 * State that carries the visibility mode after a successful update.
 */
package app.state

import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

data class Success(
    val mode: Mode,
) : StateMarker
