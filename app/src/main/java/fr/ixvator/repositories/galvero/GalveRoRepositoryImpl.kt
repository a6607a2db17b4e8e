package fr.ixvator.repositories.galvero

import fr.ixvator.repositories.galvero.entities.ContactEventQuery
import javax.inject.Inject

/**
 * Sends each contact event query as it comes; the HTTP response is not read.
 */
class GalveRoRepositoryImpl @Inject constructor(
    private val apiService: GalveRoApiService
) : GalveRoRepository {

    override suspend fun sendQuery(eventQuery: ContactEventQuery) {
        apiService.sendEvent(eventQuery)
    }
}
