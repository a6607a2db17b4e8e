/*
 * Search location destination that carries one chosen location model.
 */
package app.searchlocation

import fr.ixvator.core.search.LocationModel

class LocationSelected(
    val location: LocationModel
) : SearchLocationDestination()
