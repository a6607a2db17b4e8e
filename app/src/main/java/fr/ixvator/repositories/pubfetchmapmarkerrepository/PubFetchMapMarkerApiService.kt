package fr.ixvator.repositories.pubfetchmapmarkerrepository

import retrofit2.http.GET
import retrofit2.http.Path

interface PubFetchMapMarkerApiService {

    /**
     * encoded = true keeps slashes in encodedEndPath, which is used as the whole endpoint.
     */
    @GET("{encodedEndPath}")
    suspend fun fetchMapMarker(
        @Path(value = "encodedEndPath", encoded = true) encodedEndPath: String,
    ): List<PubFetchMapMarkerResponse>
}
