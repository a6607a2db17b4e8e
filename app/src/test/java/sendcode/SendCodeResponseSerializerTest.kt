/*
 * Checks how SendCodeResponse is decoded: a reply carrying a biometrics-validation-data object
 * becomes SendCodeResponseBiometric holding its secret, and an empty object becomes the
 * SendCodeResponseOtp object.
 */
package sendcode

import fr.ixvator.repositories.dallano.SendCodeResponse
import fr.ixvator.repositories.dallano.SendCodeResponseBiometric
import fr.ixvator.repositories.dallano.SendCodeResponseOtp
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class SendCodeResponseSerializerTest {

    /**
     * ignoreUnknownKeys lets decoding skip any field the response classes do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun `a reply with biometrics validation data is the biometric form, any other the otp form`() {
        val biometric = json.decodeFromString(SendCodeResponse.serializer(), """{"biometrics-validation-data":{"secret":"s1"}}""")
        val otp = json.decodeFromString(SendCodeResponse.serializer(), """{}""")

        assertEquals(SendCodeResponseBiometric(SendCodeResponseBiometric.BiometricValidationData("s1")), biometric)
        assertEquals(SendCodeResponseOtp, otp)
    }
}
