package fr.ixvator.domains.messaging

/**
 * Call on logout so no cached data carries over to the next user.
 */
interface MessagingSessionRepository {
    /**
     * Clean cache from repository and local data storage.
     */
    suspend fun clear()
}
