/*
 * Declares the Retrofit calls that read, create, update and delete a candidate profile, all as
 * suspend functions that must run in a coroutine. Most calls name one candidate through the userId
 * path segment. Each profile section is replaced by its own PUT, which sends one entity from the
 * entities package as a JSON body.
 */
package fr.ixvator.repositories.quadera

import fr.ixvator.repositories.quadera.entities.ContactInformationEntity
import fr.ixvator.repositories.quadera.entities.ExperiencesEntity
import fr.ixvator.repositories.quadera.entities.CandidateFormDataEntity
import fr.ixvator.repositories.quadera.entities.ProfileCompletionEntityWrapper
import fr.ixvator.repositories.quadera.entities.ProfileEntity
import fr.ixvator.repositories.quadera.entities.QualificationsEntity
import fr.ixvator.repositories.quadera.entities.SearchParametersEntity
import fr.ixvator.repositories.quadera.entities.VisibilityEntity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT

interface QuadeRaApiService {
    /**
     * A path starting with "/" resolves against the host of the base URL and drops any path in it.
     * With no return type the body is ignored, and a non-2xx status is thrown as an HttpException.
     */
    @PUT("/api/job/candidate/v2/{userId}/experiences")
    @Headers("Content-Type: application/json")
    suspend fun updateExperiences(
        @Path("userId") userId: String,
        @Body experiences: ExperiencesEntity,
    )

    @PUT("/api/job/candidate/v2/{userId}/contact")
    @Headers("Content-Type: application/json")
    suspend fun updateContactInformation(
        @Path("userId") userId: String,
        @Body contactInformationEntity: ContactInformationEntity,
    )

    @PUT("/api/job/candidate/v2/{userId}/educations")
    @Headers("Content-Type: application/json")
    suspend fun updateQualifications(
        @Path("userId") userId: String,
        @Body qualifications: QualificationsEntity,
    )

    /**
     * No userId here: the profile is posted and the response body is decoded back into a
     * ProfileEntity.
     */
    @POST("/api/job/candidate/v2")
    @Headers("Content-Type: application/json")
    suspend fun createCandidateProfile(
        @Body profile: ProfileEntity,
    ): ProfileEntity

    @GET("/api/job/candidate/v2/{userId}")
    @Headers("Content-Type: application/json")
    suspend fun getProfile(
        @Path("userId") userId: String,
    ): ProfileEntity

    @GET("/api/job/candidate/v2/{userId}/completion")
    @Headers("Content-Type: application/json")
    suspend fun getProfileCompletion(
        @Path("userId") userId: String,
    ): ProfileCompletionEntityWrapper

    @PUT("/api/job/candidate/v2/{userId}/visible")
    @Headers("Content-Type: application/json")
    suspend fun updateVisibility(
        @Path("userId") userId: String,
        @Body visibility: VisibilityEntity,
    )

    /**
     * Unlike the other candidate calls, search parameters go to a v3 path.
     */
    @PUT("/api/job/candidate/v3/{userId}/searchparameters")
    @Headers("Content-Type: application/json")
    suspend fun updateSearchParameters(
        @Path("userId") userId: String,
        @Body searchParametersEntity: SearchParametersEntity,
    )

    /**
     * Returning Response<Unit> means an error status does not throw, so callers must check the
     * status code themselves.
     */
    @DELETE("/api/job/candidate/v2/{userId}")
    suspend fun deleteProfile(
        @Path("userId") userId: String,
    ): Response<Unit>

    /**
     * Takes no userId, so the form options returned do not depend on a candidate.
     */
    @GET("/api/job/formdata/v1/candidate")
    @Headers("Content-Type: application/json")
    suspend fun getFormData(): CandidateFormDataEntity
}
