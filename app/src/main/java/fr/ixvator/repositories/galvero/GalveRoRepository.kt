package fr.ixvator.repositories.galvero

import fr.ixvator.repositories.galvero.entities.ContactEventQuery

/**
 * Repository to send contact events
 */
interface GalveRoRepository {

    /**
     * Method to send the user's contact event query
     * @param eventQuery @see [ContactEventQuery]
     */
    suspend fun sendQuery(eventQuery: ContactEventQuery)
}
