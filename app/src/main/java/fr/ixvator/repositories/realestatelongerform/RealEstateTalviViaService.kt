/*
 * Declares the Retrofit endpoint for the longer form contact properties: one suspending POST that
 * sends the request entity as its body and returns the decoded response.
 */
package fr.ixvator.repositories.realestatelongerform

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API service for the longer form /contact-properties endpoint
 */
interface RealEstateTalviViaService {

    @POST("api/realestate-manager/v1/contact-properties")
    suspend fun getContactProperties(
        @Body request: TalviViaRequest,
    ): TalviViaResponse
}
