/*
 * Wraps two repositories for travel planning. One returns place suggestions for a typed entry. The
 * other computes routes. getTravelTime builds a route request from a free-text origin, the
 * destination coordinates and a mode converted to the repository enum, then keeps only the first
 * route's duration.
 */
package fr.ixvator.usecases.traveltime

import fr.ixvator.repositories.adgeolocationrepository.AdGeolocationRepository
import fr.ixvator.repositories.traveltime.TravelTimeRepository
import fr.ixvator.repositories.traveltime.models.RouteRequestEntity
import fr.ixvator.usecases.traveltime.model.TransportationMode
import fr.ixvator.usecases.traveltime.model.toRepositoryModel
import javax.inject.Inject

class TravelTimeUseCase @Inject constructor(
    private val locationRepository: AdGeolocationRepository,
    private val travelRouteRepository: TravelTimeRepository
) {

    /**
     * Null entries from the repository are dropped, so callers receive only non-null strings, and
     * an empty result stays an empty list.
     */
    suspend fun fetchLocationSuggestions(entry: String): List<String> =
        locationRepository.fetchSuggestions(entry).filterNotNull()

    /**
     * Returns null when the response has no route list, an empty one, or a first route without a
     * summary or duration. Any routes after the first are ignored.
     */
    suspend fun getTravelTime(
        origin: String,
        destinationLatitude: Double,
        destinationLongitude: Double,
        mode: TransportationMode
    ): Long? = travelRouteRepository.getTravelTime(
        RouteRequestEntity(
            origin = RouteRequestEntity.OriginEntity(origin),
            destination = RouteRequestEntity.DestinationEntity(
                latitude = destinationLatitude,
                longitude = destinationLongitude
            ),
            transportationMode = mode.toRepositoryModel()
        )
    ).routes?.firstOrNull()?.summary?.duration
}
