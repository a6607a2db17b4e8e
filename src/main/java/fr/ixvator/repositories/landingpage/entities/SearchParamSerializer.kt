/*
 * Converts AdViewCarrouselEntity.SearchCriteria.SearchParam, a parameter name with a list of
 * string values, to and from its serialized form. The descriptor declares search_name and
 * search_values as optional elements 0 and 1. The list serializer for search_values is taken from
 * the entity's `$childSerializers` array at index 1 rather than built here. deserialize gathers
 * both keys with a two-bit mask, and serialize delegates to `write$Self`.
 */
package fr.ixvator.repositories.landingpage.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object SearchParamSerializer : GeneratedSerializer<AdViewCarrouselEntity.SearchCriteria.SearchParam> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity.SearchCriteria.SearchParam", this, 2).apply {
        addElement("search_name", true)
        addElement("search_values", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 1 of this array is used, matching search_values.
        val childSerializers = AdViewCarrouselEntity.SearchCriteria.SearchParam.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            (childSerializers[1].value as KSerializer<List<String>>).nullable,
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): AdViewCarrouselEntity.SearchCriteria.SearchParam {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Read once per decode so the loop can reuse it without looking it up again.
        val childSerializers = AdViewCarrouselEntity.SearchCriteria.SearchParam.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var searchName: String? = null
        // Stays null when search_values is absent, which is different from an empty list.
        var searchValues: List<String>? = null
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    searchName = composite.decodeNullableSerializableElement(descriptor, 0, String.serializer(), searchName)
                    seen = seen or 1
                }
                1 -> {
                    // The unchecked cast must agree with what entry 1 actually holds, a serializer
                    // for a list of strings.
                    searchValues = composite.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as DeserializationStrategy<List<String>>, searchValues)
                    // A value with both keys gives seen = 1 or 2 = 3; one with only search_values
                    // gives 2.
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask comes first, then search_name and search_values, then a trailing null.
        return AdViewCarrouselEntity.SearchCriteria.SearchParam(seen, searchName, searchValues, null)
    }
    override fun serialize(encoder: Encoder, value: AdViewCarrouselEntity.SearchCriteria.SearchParam) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        AdViewCarrouselEntity.SearchCriteria.SearchParam.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
