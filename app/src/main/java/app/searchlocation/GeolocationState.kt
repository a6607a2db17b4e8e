/*
 * Holds a pending-geolocation flag and the area it produced, if any.
 */
package app.searchlocation

import fr.ixvator.core.search.LocationModel

internal data class GeolocationState(
    val geolocationPending: Boolean = false,
    val geolocationArea: LocationModel.Area? = null
)
