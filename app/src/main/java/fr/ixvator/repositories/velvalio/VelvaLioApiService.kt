/*
 * Retrofit client for the consent API. It reads the user's consent list and the combined
 * conversation and phone status, writes a consent choice, and checks one scope's validity. The
 * read calls return decoded bodies, so a non-2xx reply throws an HttpException. The write returns
 * the raw Response, so callers must inspect the status code themselves.
 */
package fr.ixvator.repositories.velvalio

import fr.ixvator.repositories.velvalio.entities.ConsentApiResponse
import fr.ixvator.repositories.velvalio.entities.ConsentValidityApiResponse
import fr.ixvator.repositories.velvalio.entities.ConversationConsent
import fr.ixvator.repositories.velvalio.entities.VelvaLioData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface VelvaLioApiService {

    @GET("/api/messaging-consent-api/v1/consent")
    suspend fun getVelvaLioChoice(): ConsentApiResponse

    @GET("/api/messaging-consent-api/v1/consent/messaging")
    suspend fun getConsentValidity(): ConsentValidityApiResponse

    @PUT("/api/messaging-consent-api/v1/consent")
    suspend fun sendConsentChoice(
        @Body consentData: VelvaLioData
    ): Response<Unit>

    /**
     * The scope string is placed into the URL path, such as the conversation scope's value.
     */
    @GET("/api/messaging-consent-api/v1/consent/{scope}/check")
    suspend fun getScopeConsentValidity(
        @Path("scope") scope: String
    ): ConversationConsent
}
