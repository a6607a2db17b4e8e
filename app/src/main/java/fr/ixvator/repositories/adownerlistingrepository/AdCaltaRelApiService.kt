/*
 * Declares a Retrofit endpoint that posts a CaltaRelRequest as the body and suspends until the
 * reply decodes into CaltaRelResponse.
 */
package fr.ixvator.repositories.adownerlistingrepository

import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelRequest
import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AdCaltaRelApiService {

    @POST("/api/adfinder/v1/owner_listing")
    suspend fun getOwnerAds(@Body caltaRelRequest: CaltaRelRequest): CaltaRelResponse

}
