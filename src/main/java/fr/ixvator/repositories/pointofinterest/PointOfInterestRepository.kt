/*
 * Contract for fetching a point-of-interest collection for a location, given an array of filters.
 */
package fr.ixvator.repositories.pointofinterest

import fr.ixvator.libraries.pointofinterest.PointOfInterestCollection
import fr.ixvator.libraries.pointofinterest.Where
import fr.ixvator.repositories.pointofinterest.entities.Filter

interface PointOfInterestRepository {
    suspend fun get(where: Where, filters: Array<Filter>): PointOfInterestCollection
}
