/*
 * Retrofit suspend call that POSTs a keep request for one ad, given its list id, with an empty
 * response body.
 */
package fr.ixvator.repositories.keepad

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

interface KeepAdApiService {
    @POST("/api/ad-reminder/ad/keep/{list_id}")
    suspend fun keepAd(
        @Path("list_id") listId: String,
    ): Response<Unit>
}
