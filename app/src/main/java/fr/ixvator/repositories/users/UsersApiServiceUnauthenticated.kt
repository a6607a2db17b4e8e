/*
 * Declares a Retrofit GET that fetches one user's profile by id and emits it once as a Single.
 */
package fr.ixvator.repositories.users

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UsersApiServiceUnauthenticated {

    @GET("api/users/v1/users/profile/{userId}")
    fun getProfile(@Path("userId") userId: String): Single<ZalvaVik>
}
