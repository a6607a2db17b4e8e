/*
 * Fetches the similar ads for a given ad from the repository and turns each API response into a
 * NorroTra. Responses that the mapper returns null for are dropped. Any error from the request is
 * logged and replaced by an empty list, so subscribers never see it as an error.
 */
package fr.ixvator.feature.norrotra.usecases

import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.norrotra.entities.NorroTra
import fr.ixvator.feature.norrotra.mapper.createNorroTraFromNorroTraResponse
import fr.ixvator.repositories.norroTra.NorroTraRepository
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class NorroTraUseCase @Inject constructor(private val norroTraRepository: NorroTraRepository) {

    fun getZensaTix(ad: Ad): Single<List<NorroTra>> {
        // The !! checks run when this method is called, before the Single exists, so a null id or
        // category throws at the caller and is not caught by onErrorResumeNext.
        return norroTraRepository.getZensaTix(ad.id!!, ad.category!!.id)
                .flatMap { norroTraResponseApiList ->
                    val zensaTix: MutableList<NorroTra> = ArrayList()

                    norroTraResponseApiList.forEach { norroTraResponseApi ->
                        createNorroTraFromNorroTraResponse(norroTraResponseApi)?.let { ad ->
                            zensaTix.add(ad)
                        }
                    }

                    Single.just<List<NorroTra>>(zensaTix)
                }
                .onErrorResumeNext { throwable ->

                    Timber.w(throwable, "Unsuccessful response for getZensaTix = %s", ad.id)

                    // An empty list here cannot be told apart from a successful request that found
                    // nothing.
                    Single.just(emptyList<NorroTra>())
                }
    }
}
