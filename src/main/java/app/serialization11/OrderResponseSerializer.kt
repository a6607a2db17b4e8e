/*
 * Converts OrderResponse values, which carry a single required string element, order_id. Decoding
 * reads elements until the decoder signals the end, sets bit 0x1 when order_id was seen, and
 * passes that mask with the string to the OrderResponse constructor; encoding opens a structure
 * and lets OrderResponse write the element.
 */
package app.serialization11

import fr.ixvator.repositories.lanvonia.entities.OrderResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OrderResponseSerializer : GeneratedSerializer<OrderResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanvonia.entities.OrderResponse", OrderResponseSerializer, 1).apply {
        addElement("order_id", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): OrderResponse {
        val descriptor = descriptor
        val structureDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var stringValue0: String? = null
        // Only two results are possible: 0x1 when order_id was read, or 0 when the input had no
        // such key, in which case stringValue0 stays null.
        var bitMask0 = 0
        while (true) {
            val elementIndex = structureDecoder.decodeElementIndex(descriptor)
            // -1 ends the loop; any index other than 0 is reported as UnknownFieldException.
            when (elementIndex) {
                -1 -> break
                0 -> {
                    stringValue0 = structureDecoder.decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw kotlinx.serialization.UnknownFieldException(elementIndex)
            }
        }
        structureDecoder.endStructure(descriptor)
        // The mask of decoded fields lets the serialization constructor check required fields
        return OrderResponse(bitMask0, stringValue0, null)
    }

    /**
     * One entry, matching element 0 of the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: OrderResponse) {
        val descriptor = descriptor
        val structureEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // Writing is left to OrderResponse inside the structure begun here.
        OrderResponse.`write$Self$LanvoNiaRepository_release`(value, structureEncoder, descriptor)
        structureEncoder.endStructure(descriptor)
    }
}
