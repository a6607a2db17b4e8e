/*
 * Forwards each notification to MediametrieApiService with its default app id.
 */
package fr.ixvator.repositories.mediametrie

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MediametrieRepositoryImpl @Inject constructor(
    private val mediametrieApiService: MediametrieApiService
) : MediametrieRepository {

    /**
     * subscribeOn moves the network call to the IO scheduler, so completion arrives on an IO
     * thread unless the caller adds observeOn.
     */
    override fun notifyMediametrie(): Completable = mediametrieApiService.callMediametrie().subscribeOn(Schedulers.io())
}
