/*
 * Contract for fetching map marker responses by encoded end path, wrapped in a Result.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository

interface PubFetchMapMarkerRepository {

    suspend fun fetchMapMarker(
        encodedEndPath: String,
    ): Result<List<PubFetchMapMarkerResponse>>
}
