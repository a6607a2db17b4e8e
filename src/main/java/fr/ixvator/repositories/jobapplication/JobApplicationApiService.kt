/*
 * Retrofit endpoints for sending job applications: one posts a single application for a
 * classified, the other posts a batch and returns its submission status.
 */
package fr.ixvator.repositories.jobapplication

import fr.ixvator.repositories.jobapplication.models.ApplicationEntity
import fr.ixvator.repositories.jobapplication.models.ApplicationsSubmissionStatusEntity
import fr.ixvator.repositories.jobapplication.models.MultiApplicationEntity
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface JobApplicationApiService {

    /**
     * classifiedId fills the {list_id} path segment; no return type is declared, so callers get no
     * response data.
     */
    @POST("/api/frontend/v1/classified/{list_id}/reply/jobs")
    suspend fun submitApplication(
        @Path("list_id") classifiedId: String,
        @Body profile: ApplicationEntity,
    )

    /**
     * Batch endpoint whose response is read into ApplicationsSubmissionStatusEntity.
     */
    @POST("/api/job/composition/v1/multiapply")
    suspend fun submitApplications(
        @Body applicationsEntity: MultiApplicationEntity,
    ): ApplicationsSubmissionStatusEntity
}
