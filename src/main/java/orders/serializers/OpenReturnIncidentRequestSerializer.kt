/*
 * Converts OpenReturnIncidentRequest, a two-element object of reason and message, to and from
 * kotlinx.serialization formats. Encoding delegates to the entity's write method; decoding reads
 * each element into a local, sets bit 0 for reason and bit 1 for message, and passes that mask
 * with both values to the constructor.
 */
package orders.serializers

import fr.ixvator.repositories.orders.entities.OpenReturnIncidentRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OpenReturnIncidentRequestSerializer : GeneratedSerializer<OpenReturnIncidentRequest> {
    /**
     * Both elements are required and are plain Strings, so childSerializers holds two String
     * serializers in the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.orders.entities.OpenReturnIncidentRequest", this, 2).apply {
        addElement("reason", isOptional = false)
        addElement("message", isOptional = false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
        )
    }

    override fun serialize(encoder: Encoder, value: OpenReturnIncidentRequest) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        OpenReturnIncidentRequest.`write$Self$OrdersRepository`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): OpenReturnIncidentRequest {
        val serialDesc = descriptor
        val cuiMessageStreamer = decoder.beginStructure(serialDesc)

        // After a complete input the mask is 0b11, which is 3; an input with only message gives
        // 0b10, which is 2, and reason stays null.
        var missingFlags = 0b00000000
        var reason: String? = null
        var message: String? = null

        var loop = true
        while (loop) {
            // Elements may arrive in either order; the index, not the position in the input, picks
            // the branch.
            when (val elementIndex = cuiMessageStreamer.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    reason = cuiMessageStreamer.decodeStringElement(serialDesc, 0)
                    missingFlags = missingFlags or (1 shl 0)
                }
                1 -> {
                    message = cuiMessageStreamer.decodeStringElement(serialDesc, 1)
                    missingFlags = missingFlags or (1 shl 1)
                }

                else -> {
                    // Only indexes 0 and 1 exist, so any other index is rejected here.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        cuiMessageStreamer.endStructure(serialDesc)

        // The loop does not reject a missing element; it only records presence in the mask handed
        // over here.
        return OpenReturnIncidentRequest(
            missingFlags,
            reason,
            message,
            null,
        )
    }
}
