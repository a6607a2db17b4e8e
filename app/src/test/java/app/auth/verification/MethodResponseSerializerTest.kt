/*
 * Checks that decoding a MethodResponse picks its concrete type from the "method" key. It also
 * checks that a biometrics response builds its fallback from "fallback_method" and the fields on
 * the same JSON object, not from a nested response.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.BiometricsResponse
import fr.ixvator.repositories.dallano.entities.EmailResponse
import fr.ixvator.repositories.dallano.entities.MethodResponse
import fr.ixvator.repositories.dallano.entities.SmsResponse
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class MethodResponseSerializerTest {

    /**
     * Keys that the decoded type does not declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `the method key picks the response and biometrics reads its fallback from the same object`() {
        val email = json.decodeFromString(MethodResponse.serializer(), """{"method":"email","email":"a@b.fr"}""")
        val biometrics = json.decodeFromString(
            MethodResponse.serializer(),
            """{"method":"biometrics","fallback_method":"sms","phone_number":{"number":"0601","country_code":"+33","country_flag":"FR"}}"""
        )

        assertEquals(EmailResponse("a@b.fr"), email)
        // The SMS fallback comes from the phone_number object next to fallback_method: number,
        // country_code and country_flag, in that order.
        assertEquals(BiometricsResponse(SmsResponse("0601", "+33", "FR")), biometrics)
    }
}
