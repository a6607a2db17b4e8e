/*
 * Retrofit declarations for three suspend calls: a GET that sends the user id as the query
 * parameter id, and two POSTs that serialize their request object as the body.
 */
package fr.ixvator.repositories.garnotec

import fr.ixvator.repositories.garnotec.entity.ProEstimationRequest
import fr.ixvator.repositories.garnotec.entity.ShowEstimationBannerResponse
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsRequest
import fr.ixvator.repositories.garnotec.entity.estimationpros.EstimationProsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface GarnoTecApiService {

    @GET("api/public/sellerlead/lead/did_estimation")
    suspend fun userDidGarnoTec(@Query(value = "id") userId: String): ShowEstimationBannerResponse

    /**
     * Returns Unit, so only success or a thrown error reaches the caller.
     */
    @POST("api/realestate-onlinestore-api/v1/mandat/lead")
    suspend fun requestProEstimation(
        @Body request: ProEstimationRequest,
    )

    @POST("api/proreco/recommendation/professional/guess/v1")
    suspend fun getEstimationPros(
        @Body request: EstimationProsRequest
    ): EstimationProsResponse?
}
