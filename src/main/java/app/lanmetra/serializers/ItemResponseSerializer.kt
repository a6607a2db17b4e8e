/*
 * Converts ItemResponse, a pair of required strings "id" and "type", to and from a structured
 * format. deserialize collects both in any order with a two-bit presence mask, 1 for id and 2 for
 * type, and builds the object from the mask and values. serialize delegates the writing to
 * ItemResponse.write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ItemResponse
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

internal object ItemResponseSerializer : GeneratedSerializer<ItemResponse> {
    /**
     * The element count 2 and the two addElement calls must agree; both elements are flagged as
     * required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ItemResponse", this, 2).apply {
        addElement("id", false)
        addElement("type", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): ItemResponse {
        val descriptor = descriptor
        // One bit per element that was read
        var seenMask = 0
        var id: String? = null
        var type: String? = null
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        id = decodeStringElement(descriptor, index)
                        // The bits are ORed, so reading type before id still ends with mask 3 when
                        // both are present.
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
        // If type is missing, the mask is 1 and a null type is passed in.
        return ItemResponse(
            seenMask,
            id,
            type,
            null,
        )
    }

    /**
     * Both positions hold StringSerializer, in descriptor order: id, then type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: ItemResponse) = encoder.encodeStructure(descriptor) {
        ItemResponse.`write$Self`(value, this, descriptor)
    }
}
