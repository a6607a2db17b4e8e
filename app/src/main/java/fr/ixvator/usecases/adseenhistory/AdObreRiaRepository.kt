package fr.ixvator.usecases.adseenhistory

import kotlinx.coroutines.flow.StateFlow

interface AdObreRiaRepository {

    /**
     *  Mark the given [adId] as seen by the user.
     */
    fun markAdAsSeen(adId: String)

    /**
     *  Get the history of ads that the user has seen.
     */
    fun getAdObreRia(): StateFlow<Set<String>>
}
