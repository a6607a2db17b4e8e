/*
 * Converts ItemRequest through two required string elements, id and type. deserialize reads
 * element indices until DECODE_DONE, decodes each element as a non-null string, records it in a
 * two-bit mask and builds the model from the mask and the values. serialize brackets the model's
 * own write method with beginStructure and endStructure.
 */
package obvomex.serializers

import fr.ixvator.repositories.p2pbundlerepository.entities.ItemRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object ItemRequestSerializer : GeneratedSerializer<ItemRequest> {

    /**
     * The count 2 matches the two addElement calls, and the indices 0 and 1 handled below follow
     * their order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.p2pbundlerepository.entities.ItemRequest", this, 2).apply {

        addElement("id", isOptional = false)

        addElement("type", isOptional = false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * There are two plain string serializers in descriptor order; neither element is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer()
        )
    }

    override fun deserialize(decoder: Decoder): ItemRequest {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements present in the input
        var seen = 0
        var id: kotlin.String? = null
        var type: kotlin.String? = null
        var shouldExit = false

        while (!shouldExit) {
            // Indices come in the order the keys appear. Any index other than 0, 1 or DECODE_DONE
            // throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> shouldExit = true

                0 -> {
                    id = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 1
                }

                1 -> {
                    type = composite.decodeStringElement(descriptor,
                        index)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Example: if only type is present, seen = 2 and id is null; if both are present, seen =
        // 3.
        return ItemRequest(
            seen,
            id,
            type,
            null
        )
    }
    override fun serialize(encoder: Encoder, value: ItemRequest) {
        val composite = encoder.beginStructure(descriptor)

        ItemRequest.`write$Self$ObvoMexRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
