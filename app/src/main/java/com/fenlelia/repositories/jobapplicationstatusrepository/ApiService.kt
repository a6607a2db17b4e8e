package com.fenlelia.repositories.jobapplicationstatusrepository

import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationStatusListEntity
import com.fenlelia.repositories.jobapplicationstatusrepository.entities.ApplicationsListEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Job application endpoints. Paths are absolute, so they replace any path on the base URL.
 */
internal interface ApiService {
    /**
     * Get job application statuses for the job ad ids in the list.
     */
    @GET("/api/job/applications/v1/statuses")
    suspend fun getApplicationStatuses(@Query("list_id") adIds: String): ApplicationStatusListEntity

    /**
     * Get the list of job applications.
     */
    @GET("/api/job/applications/v1")
    suspend fun getApplications(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String,
    ): ApplicationsListEntity
}
