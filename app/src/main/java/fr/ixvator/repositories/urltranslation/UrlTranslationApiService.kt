/*
 * Declares a Retrofit GET endpoint that sends a URL as its url query parameter and decodes a
 * PolarisUrlResponse.
 */
package fr.ixvator.repositories.urltranslation

import fr.ixvator.repositories.urltranslation.entities.PolarisUrlResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface UrlTranslationApiService {

    @GET("/api/url-translation-api/v1/translate")
    suspend fun translateUrl(@Query("url") url: String): PolarisUrlResponse
}
