package fr.ixvator.repositories.adoptions.modification

import fr.ixvator.repositories.adoptions.entity.AdOptionApiUserJourney
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationContainer
import fr.ixvator.repositories.adoptions.modification.entity.AdOptionsModificationResponse
import io.reactivex.Single

/**
 * Submits option changes for several ads at once under a single pricing id.
 */
interface AdOptionsSubmitRepository {

    /**
     * Will update the options for the requested Ads (via their ids & the desired options ids).
     */
    fun updateAdsOptions(
        userJourney: AdOptionApiUserJourney,
        requestedModification: AdOptionsModificationContainer,
    ): Single<AdOptionsModificationResponse>
}
