/*
 * Declares a Retrofit endpoint that posts a prebuilt request body to one campaign.
 */
package fr.ixvator.repositories.pubsponsoredform

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface PubPelveViaApiService {

    /**
     * formId fills the path placeholder, and the Unit body type means only the status and headers
     * are used.
     */
    @POST("/api/campaign-manager-api/v1/campaigns/{formId}/user-data")
    suspend fun submitFormData(
        @Path("formId") formId: String,
        @Body requestBody: RequestBody
    ): Response<Unit>
}
