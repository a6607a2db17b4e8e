/*
 * Serializes and deserializes SearchCategory.Category with kotlinx.serialization as a single
 * optional, nullable string element named id. Decoding loops over the element indices the decoder
 * reports, decodes id with the built-in String serializer, and sets bit 1 in a mask when id
 * appears. The mask and id then go to the class constructor. Encoding wraps Category.write$Self in
 * beginStructure and endStructure, so the class decides which fields are written.
 */
package fr.ixvator.core.search

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object SearchCategorySerializer : GeneratedSerializer<SearchCategory.Category> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchCategory.Category", SearchCategorySerializer, 1)
        .also {
            it.addElement("id", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The serializer is wrapped as nullable, so an explicit null id decodes without error.
        return arrayOf(String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): SearchCategory.Category {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        // Bit set when the element was present in the input.
        var mask0 = 0
        var id: String? = null
        while (true) {
            val index: Int = input.decodeElementIndex(serialDesc)
            // Index -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            when (index) {
                -1 -> break
                0 -> {
                    id = input.decodeNullableSerializableElement(serialDesc, 0, String.serializer(), id)
                    mask0 = mask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // The mask lets the constructor tell a missing id (0) from one that was present (1), even
        // when the present value was null.
        return SearchCategory.Category(mask0, id, null)
    }

    override fun serialize(encoder: Encoder, value: SearchCategory.Category) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        SearchCategory.Category.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
