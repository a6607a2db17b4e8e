package sendcode

import fr.ixvator.repositories.dallano.SendCodeResponse
import fr.ixvator.repositories.dallano.SendCodeResponseBiometric
import fr.ixvator.repositories.dallano.SendCodeResponseOtp
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

/**
 * Reads the send-code reply: a reply carrying the biometrics validation data is the biometric form,
 * any other is the OTP form. Its user names it here, nothing in the tree declared it.
 */
object SendCodeResponseSerializer : JsonContentPolymorphicSerializer<SendCodeResponse>(SendCodeResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SendCodeResponse> =
        if ("biometrics-validation-data" in element.jsonObject) {
            SendCodeResponseBiometric.serializer()
        } else {
            SendCodeResponseOtp.serializer()
        }
}
