/*
 * Declares a suspending lookup that turns a route request entity into a route response entity.
 */
package fr.ixvator.repositories.traveltime

import fr.ixvator.repositories.traveltime.models.RouteRequestEntity
import fr.ixvator.repositories.traveltime.models.RouteResponseEntity

interface TravelTimeRepository {

    suspend fun getTravelTime(routeEntity: RouteRequestEntity): RouteResponseEntity
}
