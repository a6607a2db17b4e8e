/*
 * Retrofit endpoints for reporting a user: fetch the reasons offered for a reference and account
 * type, then post the chosen one as a PostReportRequestBody.
 */
package com.fenlelia.repository.report.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReportApiService {

    /**
     * The leading slash makes Retrofit resolve this from the base URL's host root, dropping any
     * base path.
     */
    @GET("/api/user-report/v2/references/{reference}/{account_type}/reasons")
    suspend fun getReasonsList(
        @Path("reference") reference: String,
        @Path("account_type") accountType: String,
    ): List<ReportReasonResponse>

    /**
     * Returns Unit, so the only sign of success is that the call completes without throwing.
     */
    @POST("/api/user-report/v2/report")
    suspend fun submitReport(
        @Body requestBody: PostReportRequestBody
    )
}
