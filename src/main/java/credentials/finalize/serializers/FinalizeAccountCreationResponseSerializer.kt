@file:OptIn(InternalSerializationApi::class)

package credentials.finalize.serializers

import fr.ixvator.repositories.credentials.internal.entities.finalize.BiometricsActivation
import fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for FinalizeAccountCreationResponse, where both fields may be absent or null.
 */
object FinalizeAccountCreationResponseSerializer :
    GeneratedSerializer<FinalizeAccountCreationResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentials.internal.entities.finalize.FinalizeAccountCreationResponse", this, 2).apply {
            // Optional elements, so no missing-field check exists in deserialize and absent keys
            // leave the field null.
            addElement("redirect_uri", true)
            addElement("biometrics_activation", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): FinalizeAccountCreationResponse {
        val descriptor = this.descriptor
        var redirect_uri: String? = null
        var biometrics_activation: BiometricsActivation? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // The current value is passed as the previous one, so if the key repeats, the
                    // last occurrence wins.
                    0 -> redirect_uri = decodeNullableSerializableElement(descriptor, 0, String.serializer(), redirect_uri)
                    // Nested object is decoded by BiometricsActivationSerializer, so a present
                    // biometrics_activation still needs all three of its own fields.
                    1 -> biometrics_activation = decodeNullableSerializableElement(descriptor, 1, BiometricsActivationSerializer, biometrics_activation)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return FinalizeAccountCreationResponse(redirect_uri, biometrics_activation)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match the descriptor indices: redirect_uri first, biometrics_activation
        // second.
        return arrayOf(String.serializer().nullable, BiometricsActivationSerializer.nullable)
    }

    override fun serialize(encoder: Encoder, value: FinalizeAccountCreationResponse) {
        val descriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            FinalizeAccountCreationResponse.`write$Self`(value, this, descriptor)
        }
    }
}
