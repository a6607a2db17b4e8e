/*
 * Retrofit endpoints for user reports: list reference names, fetch the selectable reasons of one
 * reference, and post a report body.
 */
package fr.ixvator.repositories.userreport.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface UserReportApiService {

    @GET("/api/user-report/v1/references")
    suspend fun getReferenceList(): List<String>

    @GET("/api/user-report/v1/references/{reference}/reasons")
    suspend fun getReferenceReasons(
        @Path("reference") reference: String
    ): List<UserReportReasonResponse>

    /**
     * Returns Unit, so any response body is discarded; a non-2xx status surfaces as an
     * HttpException from the suspend call.
     */
    @POST("/api/user-report/v1/report")
    suspend fun postReport(@Body requestBody: PostReportRequestBody)
}
