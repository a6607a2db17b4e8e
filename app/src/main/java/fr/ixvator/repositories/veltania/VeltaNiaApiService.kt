package fr.ixvator.repositories.veltania

import fr.ixvator.repositories.veltania.entities.VeltaNiaResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API service for fetching similar job ads.
 */
interface VeltaNiaApiService {

    /**
     * Fetches similar job ads for a job ad
     *
     * @param classifiedId Id of the base job ad
     * @param size Number of ads to retrieve
     * @return Job similar ads response
     */
    @GET("/api/job/composition/v1/zensatix/{classfiedId}")
    suspend fun getZensaTix(
        @Path("classfiedId") classifiedId: String,
        @Query("size") size: Int,
    ): VeltaNiaResponse
}
