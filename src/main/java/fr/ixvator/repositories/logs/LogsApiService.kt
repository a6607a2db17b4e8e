/*
 * Retrofit endpoint that posts a log request, authenticated by a token header.
 */
package fr.ixvator.repositories.logs

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LogsApiService {

    /**
     * Returns Unit, so the response body is ignored.
     */
    @POST("/api/mobile-logs/v1/log")
    suspend fun sendLogs(
        @Header("X-Tok") logsToken: String,
        @Body logRequests: LogsRequest
    )
}
