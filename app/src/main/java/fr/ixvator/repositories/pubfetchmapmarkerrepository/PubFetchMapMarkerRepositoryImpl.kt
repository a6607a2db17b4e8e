/*
 * Implements the repository by delegating to the API service and turning any thrown failure into a
 * failed Result. The one exception is cancellation, which is rethrown so the caller's coroutine
 * still stops.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository

import java.util.concurrent.CancellationException
import javax.inject.Inject

class PubFetchMapMarkerRepositoryImpl @Inject constructor(
    private val pubFetchMapMarkerApiService: PubFetchMapMarkerApiService,
) : PubFetchMapMarkerRepository {
    override suspend fun fetchMapMarker(
        encodedEndPath: String,
    ): Result<List<PubFetchMapMarkerResponse>> = runCatching {
        pubFetchMapMarkerApiService.fetchMapMarker(encodedEndPath)
    }.onFailure {
        // Cancellation must propagate instead of being wrapped in the result
        if (it is CancellationException) throw it
    }
}
