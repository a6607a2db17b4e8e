/*
 * Declares the Retrofit calls for applying to a classified: a GET that decodes its questions and a
 * multipart POST that sends attachments with the application. Both are suspend functions, so they
 * must run inside a coroutine.
 */
package fr.ixvator.repositories.jobapplicanttrackingsystem

import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.ApplyRequest
import fr.ixvator.repositories.jobapplicanttrackingsystem.entities.GetQuestionResponse
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * API Service for JOB ATS.
 */
interface JobAtsApiService {

    /**
     * Asks for version 4 of the ATS format as JSON; listId fills the path segment.
     */
    @Headers("X-ATS-Version: 4", "Accept: application/json")
    @GET("api/job/ats/v2/classified/{list_id}/questions")
    suspend fun fetchQuestions(
        @Path("list_id") listId: String
    ): GetQuestionResponse

    /**
     * Each attachment is sent as its own part, and the application is converted into a part named
     * application; nothing is returned.
     */
    @Multipart
    @POST("api/job/ats/v1/classified/{list_id}/apply")
    suspend fun sendValidatedApplication(
        @Path("list_id") listID: String,
        @Part attachments: List<MultipartBody.Part>,
        @Part("application") application: ApplyRequest
    )
}
