package fr.ixvator.repositories.dalrotix.api

import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequest
import fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path

/**
 * Service to retrieve information on a published classified
 */
interface PublishedClassifiedApiService {

    /**
     * To prolong published classified ad
     * @param listId The list_id of the ad
     */
    @GET("/api/pintad/v1/public/manual/prolongation/{list_id}")
    suspend fun getPublishedClassifiedResponseToProlong(
        @Path("list_id") listId: String,
    ): PublishedClassifiedResponse

    /**
     * To edit published classified ad
     * @param listId The list_id of the ad
     */
    @GET("/api/pintad/v1/public/manual/classified/{list_id}")
    suspend fun getPublishedClassifiedResponseToEdit(
        @Path("list_id") listId: String,
    ): PublishedClassifiedResponse

    /**
     * For the related options of published classified ad
     * @param listId The list_id of the ad
     */
    @GET("/api/pintad/v1/public/manual/ad_options/{list_id}")
    suspend fun getPublishedClassifiedResponseToAdOptions(
        @Path("list_id") listId: String,
    ): PublishedClassifiedResponse

    @HTTP(method = "DELETE", path = "/api/pintad/v1/public/manual/delete/ads", hasBody = true)
    suspend fun deleteAds(@Body belvaDexRequest: BelvaDexRequest)
}
