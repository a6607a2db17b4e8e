/*
 * Converts PickUpCodeRequest, a single required pickup_code String, to and from
 * kotlinx.serialization formats. Encoding delegates to the entity's write method; decoding reads
 * the one element, records it as bit 0 of an Int mask, and passes the mask and value to the
 * constructor.
 */
package orders.serializers

import fr.ixvator.repositories.orders.entities.PickUpCodeRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PickUpCodeRequestSerializer : GeneratedSerializer<PickUpCodeRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.PickUpCodeRequest", this, 1).apply {
        addElement("pickup_code", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: PickUpCodeRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        PickUpCodeRequest.`write$Self$OrdersRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): PickUpCodeRequest {
        val serialDesc = descriptor
        val cuiMessageStreamer = decoder.beginStructure(serialDesc)

        // The mask ends as 1 when pickup_code was read and 0 when the input object was empty, in
        // which case pickupCode stays null.
        var missingFlags = 0b00000000
        var pickupCode: String? = null

        var loop = true
        while (loop) {
            when (val elementIndex = cuiMessageStreamer.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // decodeStringElement returns a non-null String, so a null pickup_code is
                    // never turned into null here.
                    pickupCode = cuiMessageStreamer.decodeStringElement(serialDesc, 0)
                    missingFlags = missingFlags or (1 shl 0)
                }

                else -> {
                    // With one element, every index other than 0 is rejected.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        cuiMessageStreamer.endStructure(serialDesc)

        return PickUpCodeRequest(
            missingFlags,
            pickupCode,
            null,
        )
    }
}
