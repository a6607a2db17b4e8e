/*
 * Decodes consent-validity JSON through the real VelvaLioApiService, built by Retrofit with the
 * kotlinx.serialization converter. The OkHttp client's interceptor answers every request itself.
 * Each body is returned as a 200 response, so the assertions exercise only the snake_case field
 * names of ConsentValidityApiResponse and the serial names and fallback of the two status enums.
 */
package fr.ixvator.repositories.velvalio

import fr.ixvator.repositories.velvalio.entities.ConsentValidityApiResponse
import fr.ixvator.repositories.velvalio.entities.ConversationConsentStatus
import fr.ixvator.repositories.velvalio.entities.PhoneConsentStatus
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create

class VelvaLioApiServiceTest {

    /** The real service and kotlinx converter, answered by an interceptor: no network. */
    private fun consentValidityAnsweredWith(body: String): ConsentValidityApiResponse = runBlocking {
        // An interceptor that never calls chain.proceed ends the chain there, so no connection is
        // made. The response still needs the original request, a protocol, a code and a message,
        // or build() throws.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL is never contacted, but Retrofit requires one that ends with a slash.
        val service: VelvaLioApiService = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType())).build().create()
        service.getConsentValidity()
    }

    @Test
    fun `consent statuses decode by their serial names and unknown ones fall back to UNKNOWN`() {
        val known = consentValidityAnsweredWith(
            """{"conversation":{"status":"has_expired"},"phone_sharing":{"status":"has_declined","country_code":"FR"}}""",
        )
        assertEquals(ConversationConsentStatus.HAS_EXPIRED, known.conversationConsent.status)
        assertEquals(PhoneConsentStatus.HAS_DECLINED, known.phoneConsent.status)
        assertEquals("FR", known.phoneConsent.countryCode)

        // This body has no country_code and an unseen conversation status, yet decoding succeeds.
        // Note that has_expired, which is a known conversation status, decodes to UNKNOWN for
        // phone sharing, so each enum has its own set of serial names.
        val unknown = consentValidityAnsweredWith(
            """{"conversation":{"status":"brand_new"},"phone_sharing":{"status":"has_expired"}}""",
        )
        assertEquals(ConversationConsentStatus.UNKNOWN, unknown.conversationConsent.status)
        assertEquals(PhoneConsentStatus.UNKNOWN, unknown.phoneConsent.status)
    }
}
