package fr.ixvator.libraries.advariants.repository

import fr.ixvator.libraries.advariants.entities.AdVariantsApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The ad id is sent as the list_id path segment, so callers must pass the listing id.
 */
interface AdVariantsApiService {

    /**
     * Performs an HTTP GET request to retrieve the Ad Variants entity.
     *
     * @param adId The ad id of the entity to retrieve.
     *
     * @return The Ad Variants entity.
     */
    @GET("/api/ad-warehouse/v1/variations/{list_id}")
    suspend fun variations(@Path("list_id") adId: String): Response<AdVariantsApiResponse>
}
