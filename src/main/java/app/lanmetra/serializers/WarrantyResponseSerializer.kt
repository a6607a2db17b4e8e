/*
 * Converts WarrantyResponse, which holds a single required Int, "duration_in_months", to and from
 * a structured format. deserialize reads that element, notes it in bit 0 of a mask, and passes the
 * mask and value to the constructor. serialize delegates to WarrantyResponse.write$Self inside an
 * opened structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.WarrantyResponse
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

internal object WarrantyResponseSerializer : GeneratedSerializer<WarrantyResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.WarrantyResponse", this,  1).apply {
        // false flags the element as required; it is index 0 both in deserialize and in
        // childSerializers.
        addElement("duration_in_months", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): WarrantyResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        // The default of 0 means a missing duration and an explicit 0 are told apart only by the
        // mask, 0 versus 1.
        var durationInMonths = 0
        decoder.decodeStructure(descriptor) {
            while (true) {
                // Any index other than 0 or DECODE_DONE throws UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        durationInMonths = decodeIntElement(descriptor, index)
                        seenMask = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        return WarrantyResponse(
            seenMask,
            durationInMonths,
            null,
        )
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer)

    override fun serialize(encoder: Encoder, value: WarrantyResponse) = encoder.encodeStructure(descriptor) {
        WarrantyResponse.`write$Self`(value, this, descriptor)
    }
}
