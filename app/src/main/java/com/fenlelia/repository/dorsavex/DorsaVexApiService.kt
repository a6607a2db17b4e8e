/*
 * Declares the Retrofit endpoints for cash-purchase eligibility, matched partners, availabilities
 * and booking, with the @Body objects sent as JSON. Each call is a suspend function, so it must
 * run in a coroutine, and under Retrofit's suspend support a non-2xx reply throws rather than
 * returning a value.
 */
package com.fenlelia.repository.dorsavex

import com.fenlelia.repository.dorsavex.entities.DorsaVexBookingQuitRequest
import com.fenlelia.repository.dorsavex.entities.DorsaVexBookingRequest
import com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityRequest
import com.fenlelia.repository.dorsavex.entities.DorsaVexEligibilityResponse
import com.fenlelia.repository.dorsavex.entities.DorsaVexMatchedPartnersResponse
import com.fenlelia.repository.dorsavex.entities.DorsaVexPartnerAvailabilityResponse
import com.fenlelia.repository.dorsavex.entities.DorsaVexSellerInterestedRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DorsaVexApiService {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host root of the base URL
     * and drops any path segment the base URL carries.
     */
    @POST("/api/cash-purchase-eligibility/v1/eligibility_seller_from_deposit")
    suspend fun eligibilitySellerFromDeposit(
        @Body request: DorsaVexEligibilityRequest,
    ): DorsaVexEligibilityResponse

    @GET("/api/cash-purchase-eligibility/v1/matched_partners")
    suspend fun matchedPartners(
        @Query("list_id") listId: Long,
    ): DorsaVexMatchedPartnersResponse

    @GET("/api/cash-purchase-lead/v1/partners_availabilities")
    suspend fun partnersAvailabilities(
        @Query("partner_id") partnerId: Int,
    ): DorsaVexPartnerAvailabilityResponse

    /**
     * Calls with no return type report success only by returning normally; any response body is
     * discarded.
     */
    @POST("/api/cash-purchase-lead/v1/booking")
    suspend fun booking(
        @Body request: DorsaVexBookingRequest,
    )

    @POST("/api/cash-purchase-lead/v1/booking_quit")
    suspend fun bookingQuit(
        @Body request: DorsaVexBookingQuitRequest,
    )

    @POST("/api/cash-purchase-eligibility/v1/seller_interested")
    suspend fun sellerInterested(
        @Body request: DorsaVexSellerInterestedRequest,
    )
}
