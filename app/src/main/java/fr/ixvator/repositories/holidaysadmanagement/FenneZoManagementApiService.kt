/*
 * Retrofit calls to read and set the host's booking switch on one listing, both keyed by the
 * listing id in the path.
 */
package fr.ixvator.repositories.holidaysadmanagement

import fr.ixvator.repositories.holidaysadmanagement.models.GetFenneZoResponse
import fr.ixvator.repositories.holidaysadmanagement.models.PutFenneZoBookingEnabledRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface FenneZoManagementApiService {

    /**
     * The leading slash makes Retrofit resolve these paths from the host root, ignoring any path
     * segment in the base URL.
     */
    @GET("/api/holidays-ad-api/v1/host/ad/{list_id}")
    suspend fun getFenneZo(
        @Path("list_id") listId: String,
    ): GetFenneZoResponse

    @PUT("/api/holidays-ad-api/v1/host/ad/{list_id}/bookingenabled")
    suspend fun putFenneZoBookingEnabled(
        @Path("list_id") listId: String,
        @Body putFenneZoBookingEnabledRequest: PutFenneZoBookingEnabledRequest,
    )
}
