/*
 * Retrofit endpoints for published classifieds: three GET calls load one classified by its list id
 * for editing, ad options or prolongation, and a DELETE call removes several ads at once. The GET
 * calls fill the {list_id} path segment through the shared LIST_ID_PATH_KEY and map the JSON reply
 * to OldPublishedClassifiedResponse. All four functions suspend, so they must be called from a
 * coroutine.
 */
package fr.ixvator.repositories.dalrotix.api

import fr.ixvator.repositories.dalrotix.entities.BelvaDexRequestOld
import fr.ixvator.repositories.dalrotix.entities.OldPublishedClassifiedResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path

/**
 * This name must match the {list_id} placeholder in each GET path, or Retrofit rejects the method.
 */
internal const val LIST_ID_PATH_KEY = "list_id"
@Deprecated(message = "Use new interface PublishedClassifiedApiService")
internal interface OldPublishedClassifiedApiService {
    @Deprecated(message = "Use getPublishedClassifiedResponseToEdit from PublishedClassifiedApiService")
    @GET("/api/pintad/v1/public/manual/classified/{list_id}")
    suspend fun getPublishedClassifiedResponseToEdit(@Path(LIST_ID_PATH_KEY) listId: String): OldPublishedClassifiedResponse

    @Deprecated(message = "Use getPublishedClassifiedResponseToAdOptions from PublishedClassifiedApiService")
    @GET("/api/pintad/v1/public/manual/ad_options/{list_id}")
    suspend fun getPublishedClassifiedResponseToAdOptions(@Path(LIST_ID_PATH_KEY) listId: String): OldPublishedClassifiedResponse

    @Deprecated(message = "Use getPublishedClassifiedResponseToProlong from PublishedClassifiedApiService")
    @GET("/api/pintad/v1/public/manual/prolongation/{list_id}")
    suspend fun getPublishedClassifiedResponseToProlong(@Path(LIST_ID_PATH_KEY) listId: String): OldPublishedClassifiedResponse

    @Deprecated(message = "Use deleteAds from PublishedClassifiedApiService")
    @HTTP(hasBody = true, method = "DELETE", path = "/api/pintad/v1/public/manual/delete/ads")
    suspend fun deleteAds(@Body belvaDexRequest: BelvaDexRequestOld)
}
