package fr.ixvator.repositories.location

import fr.ixvator.libraries.geojson.GeoJson
import outcome.CompletedResult
import outcome.mapSuccess
import outcome.toCompletedResult

class AdDetailShapeRepository(private val api: AdDetailShapeApiService) {
    /**
     * Fetches the geojson shape for an ad.
     *
     * - An empty response from the location API returns a success with a `null` result.
     *
     * @param latitude The latitude of the ad.
     * @param longitude The longitude of the ad.
     * @param city The city of the ad.
     * @param zipCode The zip code of the ad.
     *
     * @return the [GeoJson.Geometry] of the ad with a [CompletedResult]
     * */
    suspend fun fetchAdDetailShape(
        latitude: Double,
        longitude: Double,
        city: String,
        zipCode: String
    ): CompletedResult<GeoJson.Geometry?> {
        // Always asks for the "geojson" format, since the result is read as GeoJson.Geometry.
        return api.getAdDetailShape(
            city = city,
            zipCode = zipCode,
            latitude = latitude,
            longitude = longitude,
            format = "geojson"
        ).mapSuccess { it?.shape }
            .toCompletedResult()
    }
}
