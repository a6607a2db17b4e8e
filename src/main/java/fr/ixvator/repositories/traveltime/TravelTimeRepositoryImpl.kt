/*
 * Fulfils TravelTimeRepository by handing each request unchanged to the injected
 * TravelTimeApiService and returning its result, adding no mapping or error handling.
 */
package fr.ixvator.repositories.traveltime

import fr.ixvator.repositories.traveltime.models.RouteRequestEntity
import fr.ixvator.repositories.traveltime.models.RouteResponseEntity
import javax.inject.Inject

internal class TravelTimeRepositoryImpl @Inject constructor(
    val apiService: TravelTimeApiService
) : TravelTimeRepository {

    override suspend fun getTravelTime(routeEntity: RouteRequestEntity): RouteResponseEntity {
        return apiService.getTravelTime(routeEntity)
    }
}
