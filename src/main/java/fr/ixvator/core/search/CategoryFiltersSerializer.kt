/*
 * Serializes and deserializes CategoryFilters with kotlinx.serialization, as an optional category
 * plus maps named ranges and enums. Decoding loops over the element indices the decoder reports
 * and stores each value. It also sets a bit in a mask, so the CategoryFilters constructor can tell
 * which fields were present. Encoding hands field writing to CategoryFilters.write$Self between
 * beginStructure and endStructure. The map serializers come from the class's own $childSerializers
 * table, so encoding and decoding share them.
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

internal object CategoryFiltersSerializer : GeneratedSerializer<CategoryFilters> {
    /**
     * There are three elements and each is marked optional, so any of them may be missing from the
     * input; the third one is named enums in the serial form.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.CategoryFilters", CategoryFiltersSerializer, 3)
        .also {
            it.addElement("category", true)
            it.addElement("ranges", true)
            it.addElement("enums", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CategoryFilters.`$childSerializers`
        // The order matches the descriptor indices (category, ranges, enums), and each serializer
        // is wrapped as nullable.
        return arrayOf(
            SearchCategorySerializer.nullable,
            (childSerializers[1].value as KSerializer<Map<String, RangeItem>>).nullable,
            (childSerializers[2].value as KSerializer<Map<String, List<String>>>).nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CategoryFilters {
        val serialDesc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val childSerializers = CategoryFilters.`$childSerializers`
        // Bits mark which elements were present in the input.
        var mask0 = 0
        var category: SearchCategory.Category? = null
        var ranges: Map<String, RangeItem>? = null
        var enums: Map<String, List<String>>? = null
        while (true) {
            // Index -1 signals the end of the structure; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            val index: Int = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> break
                0 -> {
                    category = input.decodeNullableSerializableElement(serialDesc, 0, SearchCategorySerializer, category)
                    mask0 = mask0 or 1
                }
                1 -> {
                    ranges = input.decodeNullableSerializableElement(serialDesc, 1, childSerializers[1].value as DeserializationStrategy<Map<String, RangeItem>?>, ranges)
                    mask0 = mask0 or 2
                }
                2 -> {
                    enums = input.decodeNullableSerializableElement(serialDesc, 2, childSerializers[2].value as DeserializationStrategy<Map<String, List<String>>?>, enums)
                    mask0 = mask0 or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(serialDesc)
        // Example: input that holds only ranges gives mask 2, so category and enums stay null here
        // and the constructor sees that they were absent.
        return CategoryFilters(mask0, category, ranges, enums, null)
    }

    override fun serialize(encoder: Encoder, value: CategoryFilters) {
        val serialDesc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(serialDesc)
        CategoryFilters.`write$Self`(value, output, serialDesc)
        output.endStructure(serialDesc)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
