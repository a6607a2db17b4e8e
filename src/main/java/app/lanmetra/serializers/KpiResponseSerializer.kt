/*
 * Converts KpiResponse, made of a required integer "value" and a required string "type", to and
 * from a structured format. deserialize reads both in any order, marks each one read in a two-bit
 * mask, and builds the object from the mask and values. serialize leaves the writing to
 * KpiResponse.write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.KpiResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object KpiResponseSerializer : GeneratedSerializer<KpiResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.KpiResponse", this, 2).apply {
        addElement("value", false)
        addElement("type", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): KpiResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        // value starts at 0, so an absent "value" and an explicit 0 differ only in bit 0 of the
        // mask.
        var value = 0
        var type: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The element is read as a primitive Int with no nullable wrapper,
                        // matching IntSerializer at position 0 in childSerializers.
                        value = decodeIntElement(descriptor, index)
                        seenMask = seenMask or 1
                    }
                    1 -> {
                        type = decodeStringElement(descriptor, index)
                        seenMask = seenMask or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Example: input with only type gives mask 2 with value 0; with both elements present the
        // mask is 3.
        return KpiResponse(
            seenMask,
            value,
            type,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: KpiResponse) = encoder.encodeStructure(descriptor) {
        KpiResponse.`write$Self`(value, this, descriptor)
    }
}
