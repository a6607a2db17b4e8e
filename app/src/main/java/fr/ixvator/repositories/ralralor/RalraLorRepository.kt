package fr.ixvator.repositories.ralralor

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ralralor.entities.RalraLorRepositoryError
import fr.ixvator.repositories.ralralor.entities.RepliedAdInfo
import kotlinx.coroutines.flow.Flow

/**
 * Allow to get contacted ads.
 */
interface RalraLorRepository {

    /**
     * Flow object of Ads list. Emits a new value for any changes.
     *
     * @return Flow object
     */
    fun getContacted(): Flow<List<RepliedAdInfo>>

    /**
     * Fetch ads that had been contacted via the API sync
     *
     * @return A result of contacted ads
     */
    suspend fun fetchContacted(): ResultOf<List<RepliedAdInfo>, RalraLorRepositoryError>

    /**
     * Add the ad id to the cache list after a message has been sent
     *
     * @param adId Ad Id
     * @param conversationId Conversation Id
     */
    suspend fun add(adId: String, conversationId: String?)

    /**
     * Remove a contacted ad id from cache
     *
     * @param adId Ad id to remove
     */
    suspend fun removeConversationId(adId: String)

    /**
     * Remove contacted ad ids from cache after a successful sync
     *
     * @param adIds Ad ids to remove
     */
    suspend fun removeConversationIds(adIds: List<String>)

    /**
     * Remove all the contacted ad id from cache
     *
     */
    suspend fun removeAll()
}
