/*
 * Serializes and deserializes SearchCategory.Categories with kotlinx.serialization as one optional
 * element, ids, which is a nullable string list. Decoding reads element indices until the decoder
 * reports the end, records in a bit mask whether ids was present, and passes that mask to the
 * constructor. Encoding hands field writing to Categories.write$Self inside a beginStructure and
 * endStructure pair. The list serializer comes from the class's $childSerializers table, so
 * encoding and decoding share it.
 */
package fr.ixvator.core.search

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object SearchCategoriesSerializer : GeneratedSerializer<SearchCategory.Categories> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchCategory.Categories", SearchCategoriesSerializer, 1)
        .also {
            // The element is marked optional, so input without ids still decodes, with mask 0 and
            // ids null.
            it.addElement("ids", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf((SearchCategory.Categories.`$childSerializers`[0].value as KSerializer<List<String>>).nullable)
    }

    override fun deserialize(decoder: Decoder): SearchCategory.Categories {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val childSerializers = SearchCategory.Categories.`$childSerializers`
        // Bit set when the element was present in the input.
        var mask0 = 0
        var ids: List<String>? = null
        while (true) {
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> break
                0 -> {
                    // If ids appears again, it is decoded again with the current value passed in,
                    // and the bit stays set.
                    ids = input.decodeNullableSerializableElement(serialDesc, 0, childSerializers[0].value as DeserializationStrategy<List<String>?>, ids)
                    mask0 = mask0 or 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // Example: an empty object gives mask 0, while ids set to null gives mask 1 with ids null,
        // so the class can tell an absent value from an explicit null.
        return SearchCategory.Categories(mask0, ids, null)
    }

    override fun serialize(encoder: Encoder, value: SearchCategory.Categories) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        SearchCategory.Categories.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
