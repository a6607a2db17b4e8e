/*
 * Declares a Retrofit endpoint that posts an ad-options request as the body and suspends until the
 * response is decoded.
 */
package fr.ixvator.repositories.adoptions.submit.v4

import androidx.annotation.Keep
import fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitRequest
import fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Code shrinking keeps this interface because Retrofit reaches it only through a runtime proxy.
 */
@Keep
internal interface AdOptionsSubmitApi {
    @POST("/api/services/v4/submit")
    public suspend fun submitV4(@Body adOptionSubmitRequest: AdOptionsSubmitRequest): AdOptionsSubmitResponse
}
