/*
 * Retrofit GET that sends the two ids as list_id and region_id query parameters and decodes a
 * LoanCalculatorPartnerResponse.
 */
package fr.ixvator.repositories.realestate.services

import fr.ixvator.repositories.realestate.entities.loancalculator.LoanCalculatorPartnerResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface RealEstateLoanCalculatorService {
    @GET("api/partner-financing-api/v2/partner-distribution")
    suspend fun partner(
        @Query("list_id") listId: Long,
        @Query("region_id") regionId: Long,
    ): LoanCalculatorPartnerResponse
}
