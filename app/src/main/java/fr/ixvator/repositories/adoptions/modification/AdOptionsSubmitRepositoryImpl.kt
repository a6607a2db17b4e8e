/*
 * Submits ad option changes by delegating to the Retrofit API, after converting the typed user
 * journey to its API string.
 */
package fr.ixvator.repositories.adoptions.modification

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationContainer
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AdOptionsSubmitRepositoryImpl @Inject constructor(
    private val adOptionsSubmitApi: AdOptionsSubmitApi,
) : AdOptionsSubmitRepository {

    /**
     * Only the journey is translated, through apiValue, and the container passes through as given.
     * subscribeOn(Schedulers.io()) runs the network call on the IO scheduler whatever thread
     * subscribes.
     */
    override fun updateAdsOptions(
        userJourney: AdOptionApiUserJourney,
        requestedModification: AdOptionsModificationContainer,
    ): Single<AdOptionsModificationResponse> =
        adOptionsSubmitApi.updateAdsOptions(
            userJourney = userJourney.apiValue,
            requestedModification = requestedModification,
        )
            .subscribeOn(Schedulers.io())
}
