/*
 * Forwards the availability check to the Retrofit service unchanged and subscribes on the IO
 * scheduler, so the request runs off the caller's thread.
 */
package fr.ixvator.repositories.soyouz

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class SoyouzRepositoryImpl @Inject constructor(
        private val soyouzApiService: SoyouzApiService
) : SoyouzRepository {

    override fun isAdAvailableOnSoyouz(listId: String): Single<Response<Void>> =
            soyouzApiService.isAdAvailableOnSoyouz(listId).subscribeOn(Schedulers.io())
}
