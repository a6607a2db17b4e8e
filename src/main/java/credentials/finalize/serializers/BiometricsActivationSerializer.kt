@file:OptIn(InternalSerializationApi::class)

package credentials.finalize.serializers

import fr.ixvator.repositories.credentials.internal.entities.finalize.BiometricsActivation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Hand-written serializer for BiometricsActivation; the descriptor element order must match the
 * constructor argument order used in deserialize.
 */
object BiometricsActivationSerializer :
    GeneratedSerializer<BiometricsActivation> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.credentials.internal.entities.finalize.BiometricsActivation", this, 3).apply {
            // All three elements are marked non-optional, so decoding fails if any key is absent
            // from the input.
            addElement("purpose", false)
            addElement("challenge", false)
            addElement("request_id", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): BiometricsActivation {
        val descriptor = this.descriptor
        // Bit mask of decoded fields: bit 1 purpose, bit 2 challenge, bit 4 request_id; 7 means
        // all three were seen.
        var seen = 0
        var purpose: String? = null
        var challenge: String? = null
        var requestId: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> { purpose = decodeStringElement(descriptor, 0); seen = seen or 1 }
                    1 -> { challenge = decodeStringElement(descriptor, 1); seen = seen or 2 }
                    2 -> { requestId = decodeStringElement(descriptor, 2); seen = seen or 4 }
                    // A repeated key simply overwrites the earlier value and sets the same bit
                    // again.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // All three fields are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // The non-null assertions cannot fail here because the mask check above guarantees every
        // field was assigned.
        return BiometricsActivation(purpose!!, challenge!!, requestId!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer())
    }

    override fun serialize(encoder: Encoder, value: BiometricsActivation) {
        val descriptor = this.descriptor
        encoder.encodeStructure(descriptor) {
            BiometricsActivation.`write$Self`(value, this, descriptor)
        }
    }
}
