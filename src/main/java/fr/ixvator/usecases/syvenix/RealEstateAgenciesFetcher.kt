/*
 * Sends one estimation-pros request with the ad's location and fixed request options, then turns
 * the returned pros into RealEstateAgency models. The caller's RealEstateLocation fields are
 * copied into an EstimationLocation. Rooms, surface and category pass through as given, and
 * category also picks the type id. A Failure outcome is unwrapped and its throwable rethrown.
 */
package fr.ixvator.usecases.syvenix

import app.estimation2.EstimationRepository
import app.errors4.EstimationError
import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import app.outcome.Failure
import app.outcome.Success
import app.realestate.models.RealEstateAgency
import app.realestate.models.RealEstateLocation

/**
 * Fetches real estate agencies near the ad location via the estimation-pros API.
 */
internal class RealEstateAgenciesFetcher(
    private val estimationRepository: EstimationRepository,
) {
    /**
     * Unlike ZensaTixFetcher, this throws instead of returning an outcome: an empty or null
     * agency list, a failed request, or a pro missing userId or onlineStoreId all end in an
     * exception.
     */
    suspend fun fetchAgencies(
        userId: String,
        deviceId: String,
        sessionId: String,
        origin: String,
        location: RealEstateLocation,
        rooms: String,
        surface: String,
        category: String,
    ): List<RealEstateAgency> {
        // Arguments are positional, so their order must match the repository signature. Category
        // matching is case-sensitive, so "maison" maps to 5. Latitude and longitude are sent
        // twice, inside the geopoint and at top level.
        val result = estimationRepository.fetchEstimationPros(
            userId,
            deviceId,
            sessionId,
            origin,
            OriginEntity.AdView,
            "android",
            "similar-ads",
            "all",
            // Real estate type id: 1 for a house, 2 for an apartment, 5 otherwise
            when (category) {
                "Maison" -> 1
                "Appartement" -> 2
                else -> 5
            },
            null,
            3,
            EstimationProsRequest.EstimationLocation(
                regionName = location.regionName,
                city = location.city,
                geopoint = EstimationProsRequest.EstimationLocation.EstimationGeoPoint(
                    latitude = location.latitude,
                    longitude = location.longitude,
                ),
                latitude = location.latitude,
                longitude = location.longitude,
                zipCode = location.zipCode,
                departmentName = location.departmentName,
                countryCode = location.countryCode,
            ),
            rooms,
            surface,
            category,
        )

        return when (result) {
            is Success -> {
                val agencies = result.value.pros
                // A null pros field and an empty list are treated alike: both throw the same
                // singleton, so callers cannot tell them apart.
                if (agencies.isNullOrEmpty()) {
                    throw GetRealEstateAgenciesUseCase.ProtocolException.EmptyAgencyListException
                }
                // One pro missing userId or onlineStoreId aborts the whole mapping with
                // IllegalArgumentException. Missing text fields become empty strings, so a null
                // zipCode gives "".
                agencies.map { pro ->
                    RealEstateAgency(
                        userId = requireNotNull(pro.userId),
                        onlineStoreId = requireNotNull(pro.onlineStoreId?.toInt()),
                        name = pro.name.orEmpty(),
                        address = pro.address.orEmpty(),
                        city = pro.city.orEmpty(),
                        zipCode = pro.zipCode?.toString().orEmpty(),
                        distance = pro.distance,
                        logoUrl = pro.logoUrl,
                    )
                }
            }
            is Failure -> {
                // Assumes every failure carries an EstimationError; any other error type makes
                // this cast throw ClassCastException.
                throw (result.error as EstimationError).throwable
            }
        }
    }
}
