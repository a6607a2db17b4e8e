package fr.ixvator.repositories.draftmessage

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.draftmessage.entities.Draft
import fr.ixvator.repositories.draftmessage.entities.DraftMessageError

/**
 * Defines methods to access and manage message [Draft]s.
 */
interface DraftMessageRepository {

    /**
     * Gets the draft for the given [adId].
     */
    suspend fun getByAdId(adId: String): ResultOf<Draft, DraftMessageError>

    /**
     * Stores the given [draft].
     */
    suspend fun save(draft: Draft)

    /**
     * Deletes the message draft for the given [adId].
     */
    suspend fun delete(adId: String)
}
