/*
 * Declares one Retrofit suspend call that fetches the projected cancellation KPI response for a
 * single purchase id.
 */
package fr.ixvator.repositories.lanmetra

import fr.ixvator.repositories.lanmetra.entities.CancellationKPIResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CancellationKPIApi {

    @GET("/api/pro-kpi/v1/cancel/projected/{purchaseId}")
    suspend fun getProjectedKPIAfterCancellation(
        @Path("purchaseId") purchaseId: String
    ): CancellationKPIResponse
}
