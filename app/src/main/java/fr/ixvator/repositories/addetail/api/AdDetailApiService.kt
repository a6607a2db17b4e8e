/*
 * Retrofit endpoint that posts an ad's seller, category and shipping data and receives its
 * delivery options and warranty.
 */
package fr.ixvator.repositories.addetail.api

import fr.ixvator.repositories.addetail.model.AdDetailRequest
import fr.ixvator.repositories.addetail.model.AdDetailResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface AdDetailApiService {

    /**
     * Path placeholders bind by annotation name, not by argument order, so itemType fills the
     * first segment although itemId is the first parameter.
     */
    @POST("/api/consumergoods/adview/v2/adview-page/{itemType}/{itemId}")
    suspend fun getAdDetail(
        @Path("itemId") itemId: String,
        @Path("itemType") itemType: String,
        @Body adDetailBody: AdDetailRequest
    ): AdDetailResponse
}
