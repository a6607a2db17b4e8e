/*
 * Declares the Retrofit endpoints for call tracking. They cover fetching a tracked phone number
 * for a classified, paging through tracked ads and their calls, per-number call details,
 * missed-call notifications, and reading or changing a user's call-tracking contract. Every method
 * is a suspend function, so callers must invoke it from a coroutine. Methods typed with a decoded
 * body throw on a non-2xx status, while the two PUT methods return Response<Unit> so callers read
 * the status themselves. Each path starts with a slash, so it resolves from the host root rather
 * than from any path in the base URL.
 */
package fr.ixvator.repositories.wellaDor.internal

import fr.ixvator.repositories.wellaDor.internal.entities.AdWellaDorResponse
import fr.ixvator.repositories.wellaDor.internal.entities.CallByPhoneNumberResponse
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractBodyRequest
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractRequestResponse
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractSwitchBodyRequest
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsCallsInformationResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedAdsResponse
import fr.ixvator.repositories.wellaDor.internal.entities.TrackedMissedCallsNotificationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface WellaDorApiService {
    /**
     * ID fills the path, and the three query values are non-null, so each request always carries
     * all of them.
     */
    @GET("/api/call-tracking/v1/classified/{ID}/phone")
    suspend fun retrieveTrackedPhoneNumber(
        @Path("ID") id: String,
        @Query("referrerId") referrerId: String,
        @Query("phoneTrackingSessionId") phoneTrackingSessionId: String,
        @Query("referrerType") referrerType: String
    ): AdWellaDorResponse

    /**
     * limit and offset are sent unchanged as query values, so paging is driven entirely by the
     * caller.
     */
    @GET("/api/statistics-management/v1/users/tracked-ads")
    suspend fun retrieveTrackedAds(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): TrackedAdsResponse

    @GET("/api/statistics-management/v1/users/tracked-calls/{list_id}")
    suspend fun retrieveTrackedAdsCallsInformation(
        @Path("list_id") listId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order") order: String
    ): TrackedAdsCallsInformationResponse

    /**
     * This call takes the same parameters and returns the same response type as the v1 call; only
     * the version in the path differs.
     */
    @GET("/api/statistics-management/v2/users/tracked-calls/{list_id}")
    suspend fun retrieveTrackedAdsCallsInformationV2(
        @Path("list_id") listId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("order") order: String
    ): TrackedAdsCallsInformationResponse

    @GET("/api/statistics-management/v1/users/tracked-calls/{list_id}/phone/{phone_number}")
    suspend fun retrieveGroupedCallsDetails(
        @Path("list_id") listId: String,
        @Path("phone_number") phoneNumber: String
    ): CallByPhoneNumberResponse

    @GET("/api/statistics-management/v1/users/missed-calls-notifications")
    suspend fun retrieveTrackedMissedCallsNotifications(): TrackedMissedCallsNotificationsResponse

    /**
     * The outcome is read from the returned Response, so an error status does not throw here.
     */
    @PUT("/api/customer-management-api/v1/call-tracking/status")
    suspend fun switchWellaDorContract(@Body wellaDorSwitchRequest: WellaDorContractSwitchBodyRequest): Response<Unit>

    @GET("/api/customer-management-api/v1/call-tracking/contract/status")
    suspend fun wellaDorContractStatus(
        @Query("brand") brand: String,
        @Query("user_id") userId: String
    ): WellaDorContractRequestResponse

    @PUT("/api/customer-management-api/v1/users/{user_id}/contract/{contract_id}")
    suspend fun contractForProUser(
        @Path("user_id") userId: String,
        @Path("contract_id") contractId: String,
        @Body wellaDorContractBodyRequest: WellaDorContractBodyRequest
    ): Response<Unit>
}
