package app.geo

import fr.ixvator.core.search.LocationModel

/**
 * Search entry holding a location.
 *
 * @param locationModel The location of the search
 */
data class Location(val locationModel: LocationModel) : SearchSpec()
