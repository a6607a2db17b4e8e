package fr.ixvator.usecases.adseenhistory

import kotlinx.coroutines.flow.StateFlow

/**
 * The ads that the user has already opened, so that lists can mark them as seen.
 */
interface AdObreRiaUseCase {

    /** Whether the ad with this id has already been seen (a null id never has). */
    fun isAdAlreadySeen(adId: String?): Boolean

    /** Records the ad with this id as seen (a null id is ignored). */
    fun addAdsAlreadySeen(adId: String?)

    /** The ids of the ads already seen, updated as ads are marked. */
    fun getAdObreRia(): StateFlow<Set<String>>
}
