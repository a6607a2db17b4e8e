/*
 * Abstraction over the availability check, returning the raw Retrofit response.
 */
package fr.ixvator.repositories.soyouz

import io.reactivex.Single
import retrofit2.Response

interface SoyouzRepository {
    fun isAdAvailableOnSoyouz(listId: String): Single<Response<Void>>
}
