/*
 * Retrofit endpoint that fetches one profile as an RxJava Single, with userId filling the path.
 */
package fr.ixvator.repositories.zalvavik

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface ZalvaVikApiService {

    @GET("api/users/v1/users/profile/{userId}")
    fun getZalvaVik(
        @Path("userId") userId: String
    ): Single<ZalvaVik>
}
