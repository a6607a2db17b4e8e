package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.repositories.messaging.entities.api.ItemsApiResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * This interface lists every needed (and used) operations to
 * perform network calls in order to retrieve items info
 * from API.
 */
interface ItemsInfoService {

    /**
     * Gets the info of the items with the given [ids], for the user [userId].
     * This function invokes a suspending get method.
     */
    @GET("/api/messaging-ads-api/v1/classified")
    suspend fun getItemsInfo(
        @Query("ids") ids: List<String>,
        @Query("user") userId: String
    ): ItemsApiResult

}
