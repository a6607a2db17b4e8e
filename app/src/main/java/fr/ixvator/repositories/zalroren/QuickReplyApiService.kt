/*
 * Declares a Retrofit call that POSTs to one listing's quickreply endpoint, expecting no response
 * body.
 */
package fr.ixvator.repositories.zalroren

import kotlin.Unit
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path
interface QuickReplyApiService {

    /**
     * Callers must check Response.isSuccessful, because HTTP error codes return normally instead
     * of throwing.
     */
    @POST("api/frontend/v1/classified/{list_id}/quickreply")
    suspend fun quickReply(@Path("list_id") listId: String): Response<Unit>
}
