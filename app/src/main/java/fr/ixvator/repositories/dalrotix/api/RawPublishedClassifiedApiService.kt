package fr.ixvator.repositories.dalrotix.api

import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Service to retrieve raw information on a published classified
 */
interface RawPublishedClassifiedApiService {

    /**
     * To prolong published classified ad
     * @param listId The list_id of the ad
     */
    @GET("/api/pintad/v1/public/manual/prolongation/{list_id}")
    suspend fun getPublishedClassifiedJsonToProlong(
        @Path("list_id") listId: String,
    ): JsonObject

    /**
     * To edit published classified ad
     * @param listId The list_id of the ad
     */
    @GET("/api/pintad/v1/public/manual/classified/{list_id}")
    suspend fun getPublishedClassifiedJsonToEdit(
        @Path("list_id") listId: String,
    ): JsonObject
}
