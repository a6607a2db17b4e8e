/*
 * Declares the Retrofit endpoint that posts the ad's field attributes as the JSON body, sends the
 * category as a query parameter and decodes the reply.
 */
package fr.ixvator.repositories.addescriptionauto

import fr.ixvator.repositories.addescriptionauto.model.AdDescriptionAutoResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface AdDescriptionAutoApiService {

    @POST("api/ad-prediction/v1/public/description")
    suspend fun getAdDescription(
        @Body fieldAttributes: Map<String, String>,
        @Query("category") categoryId: Int
    ): AdDescriptionAutoResponse
}
