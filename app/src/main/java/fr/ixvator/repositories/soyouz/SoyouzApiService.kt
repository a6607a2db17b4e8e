/*
 * Retrofit availability check for an ad; with a Void body, the caller reads the wrapped HTTP
 * Response.
 */
package fr.ixvator.repositories.soyouz

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SoyouzApiService {

    @GET("/api/soyouz/v1/availabilities/{list_id}")
    fun isAdAvailableOnSoyouz(
            @Path("list_id") listId: String
    ): Single<Response<Void>>
}
