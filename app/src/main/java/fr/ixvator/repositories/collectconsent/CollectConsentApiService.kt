/*
 * Retrofit endpoint that sends a CollectConsentRequest as the POST body and declares no returned
 * content.
 */
package fr.ixvator.repositories.collectconsent

import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import retrofit2.http.Body
import retrofit2.http.POST

internal interface CollectConsentApiService {
    @POST("/api/consentcollector/v1/consent")
    suspend fun collectConsent(@Body body: CollectConsentRequest)
}
