/*
 * Delegates similar-ad lookups to the Retrofit service, subscribing on the IO scheduler.
 */
package fr.ixvator.repositories.norroTra

import fr.ixvator.repositories.norroTra.entities.NorroTraResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NorroTraRepositoryImpl @Inject
constructor(
        private var norroTraApiService: NorroTraApiService
) : NorroTraRepository {

    // The service takes categoryId first, so the two arguments are swapped here, and adId fills
    // the list_id path segment.
    override fun getZensaTix(adId: String, categoryId: String): Single<List<NorroTraResponse>> =
            norroTraApiService.getZensaTix(categoryId, adId)
                    .subscribeOn(Schedulers.io())
}
