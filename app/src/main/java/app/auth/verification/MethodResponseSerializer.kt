/*
 * Decodes a flat JSON object into a MethodResponse by reading its "method" key and choosing a
 * response serializer for sms, voice or email. A "biometrics" method instead names its fallback in
 * "fallback_method". That fallback is decoded from the same object and wrapped in a
 * BiometricsResponse. Only decoding is supported.
 */
package app.auth.verification

import fr.ixvator.repositories.dallano.entities.BiometricsResponse
import fr.ixvator.repositories.dallano.entities.EmailResponse
import fr.ixvator.repositories.dallano.entities.MethodResponse
import fr.ixvator.repositories.dallano.entities.SmsResponse
import fr.ixvator.repositories.dallano.entities.VoiceResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object MethodResponseSerializer : KSerializer<MethodResponse> {
    private val jsonObjectSerializer = JsonObject.serializer()
    /**
     * Uses JsonObject's shape, because the input is first read as one whole JSON object before any
     * key is inspected.
     */
    override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

    private val biometricsMethodNames = listOf("biometrics")
    override fun deserialize(decoder: Decoder): MethodResponse {
        // A JsonDecoder is required because the raw object and its Json instance are both needed;
        // any other decoder throws IllegalArgumentException.
        if (decoder !is JsonDecoder) throw IllegalArgumentException()
        val json = decoder.json
        val jsonObject = decoder.decodeSerializableValue(jsonObjectSerializer)

        // A missing or non-primitive "method" throws here. A JSON null gives a null name, which
        // falls to the else branch of decodeMethodResponse and throws.
        val method = (jsonObject[KEY_METHOD_NAME] as? JsonPrimitive ?: throw IllegalArgumentException()).contentOrNull

        if (method !in biometricsMethodNames) {
            return method.let { decodeMethodResponse(json, it, jsonObject) }
        }
        if (method != KEY_BIOMETRICS) throw IllegalArgumentException()

        // Example: {"method":"biometrics","fallback_method":"email","email":…} decodes the email
        // fallback from this same object, giving BiometricsResponse(EmailResponse).
        val fallbackMethodName =
            (jsonObject[KEY_FALLBACK_METHOD] as? JsonPrimitive ?: throw IllegalArgumentException()).contentOrNull
        // The cast needs the decoded fallback to be a MethodResponseVariant; otherwise a
        // ClassCastException is thrown.
        val fallbackMethod = fallbackMethodName.let { decodeMethodResponse(json, it, jsonObject) } as MethodResponseVariant
        return BiometricsResponse(fallbackMethod)
    }

    /**
     * Used for both the main method and the fallback. It has no biometrics branch, so a biometrics
     * fallback throws.
     */
    private fun decodeMethodResponse(
        method: Json,
        methodName: String?,
        jsonObject: JsonObject
    ): MethodResponse = when (methodName) {
        "sms" -> {
            // Both sms and voice decode only the nested "phone_number" element. If that element is
            // absent, IllegalArgumentException is thrown.
            method.decodeFromJsonElement(
                deserializer = SmsResponse.serializer(),
                element = jsonObject["phone_number"] ?: throw IllegalArgumentException(),
            )
        }

        "voice" -> {
            method.decodeFromJsonElement(
                deserializer = VoiceResponse.serializer(),
                element = jsonObject["phone_number"] ?: throw IllegalArgumentException(),
            )
        }

        "email" -> {
            // Email decodes the whole object, so its fields sit at the top level beside "method".
            method.decodeFromJsonElement(
                deserializer = EmailResponse.serializer(),
                element = jsonObject,
            )
        }

        else -> throw IllegalArgumentException()
    }

    /**
     * Encoding a MethodResponse always throws.
     */
    override fun serialize(encoder: Encoder, value: MethodResponse) {
        throw UnsupportedOperationException()
    }

    private const val KEY_METHOD_NAME = "method"
    private const val KEY_FALLBACK_METHOD = "fallback_method"
    private const val KEY_BIOMETRICS = "biometrics"
}
