/*
 * Retrofit suspend calls for real-estate contact forms: the POST sends a request body and returns
 * the contact properties, while GET and PUT share one settings path to read and replace the active
 * fields.
 */
package fr.ixvator.repositories.realestatelongerform

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaActiveFieldsResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface RealEstateTalviViaApiService {

    /**
     * The request travels as the JSON body, so POST is used even though it only fetches data.
     */
    @POST("api/realestate-manager/v2/contact-properties")
    suspend fun getContactProperties(@Body request: TalviViaRequest): TalviViaResponse

    @GET("api/realestate-manager/v1/pro/settings")
    suspend fun getTalviViaActiveFields(): TalviViaActiveFieldsResponse

    /**
     * Returns nothing, so callers must re-read with the GET to see the stored state.
     */
    @PUT("api/realestate-manager/v1/pro/settings")
    suspend fun updateTalviViaActiveFields(@Body request: TalviViaActiveFieldsRequest)
}
