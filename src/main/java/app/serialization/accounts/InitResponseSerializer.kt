/*
 * Converts InitResponse to and from a structure with one required string element, credential_id.
 * Writing calls InitResponse's own writer between beginStructure and endStructure. Reading loops
 * over element indexes until the decoder signals the end. It then passes the value and a presence
 * mask to the constructor.
 */
package app.serialization.accounts

import fr.ixvator.repositories.credentials.internal.entities.init.InitResponse
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.KSerializer
import descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer

internal object InitResponseSerializer : GeneratedSerializer<InitResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.credentials.internal.entities.init.InitResponse",
        this,
        1,
    ).apply {
        addElement("credential_id", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: InitResponse) {
        val output = encoder.beginStructure(descriptor)
        InitResponse.`write$Self$CredentialsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): InitResponse {
        val input = decoder.beginStructure(descriptor)
        var reading = true
        var seen = 0
        var credentialId: String? = null
        while (reading) {
            // Index -1 ends the loop; any index other than 0 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    credentialId = input.decodeStringElement(descriptor, 0)
                    // With only one element, the mask is set to 1 rather than or-ed. If
                    // credential_id never arrives, the mask stays 0 and credentialId stays null.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return InitResponse(seen, credentialId, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
