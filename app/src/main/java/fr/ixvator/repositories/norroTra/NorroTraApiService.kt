/*
 * Declares the Retrofit call that fetches a list of similar ads for a category and an ad,
 * delivered as one RxJava Single.
 */
package fr.ixvator.repositories.norroTra

import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface NorroTraApiService {

    @GET("/api/same/v1/search/{category_id}/{list_id}")
    fun getZensaTix(
            @Path("category_id") categoryId: String,
            @Path("list_id") adId: String
    ): Single<List<NorroTraResponse>>
}
