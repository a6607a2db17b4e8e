/*
 * Converts AdViewCarrouselEntity.SearchCriteria, the eight-key query attached to a carousel, to
 * and from its serialized form. The three list elements (ranges, search_params and locations) do
 * not get their serializers built here. They are taken from the entity's `$childSerializers` array
 * by index through `.value`, and the rest are built directly. deserialize reads keys in any order,
 * tracks presence in an eight-bit mask and calls the entity constructor. serialize delegates to
 * `write$Self`.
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
internal object SearchCriteriaSerializer : GeneratedSerializer<AdViewCarrouselEntity.SearchCriteria> {
    /**
     * Element order sets the indices used below: category 0, ad_type 1, limit_ads 2, sort_by 3,
     * ranges 4, search_params 5, keywords 6, locations 7. All eight are declared optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.landingpage.entities.AdViewCarrouselEntity.SearchCriteria", this, 8).apply {
        addElement("category", true)
        addElement("ad_type", true)
        addElement("limit_ads", true)
        addElement("sort_by", true)
        addElement("ranges", true)
        addElement("search_params", true)
        addElement("keywords", true)
        addElement("locations", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Only entries 4, 5 and 7 of this array are read, which matches the list-typed elements.
        val childSerializers = AdViewCarrouselEntity.SearchCriteria.`$childSerializers`
        return arrayOf(
            Int.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
            (childSerializers[4].value as KSerializer<List<AdViewCarrouselEntity.SearchCriteria.Range>>).nullable,
            (childSerializers[5].value as KSerializer<List<AdViewCarrouselEntity.SearchCriteria.SearchParam>>).nullable,
            String.serializer().nullable,
            (childSerializers[7].value as KSerializer<List<AdViewCarrouselEntity.SearchCriteria.Location>>).nullable,
        )
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    override fun deserialize(decoder: Decoder): AdViewCarrouselEntity.SearchCriteria {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Fetched once before the loop so that every list element in the loop uses the same array.
        val childSerializers = AdViewCarrouselEntity.SearchCriteria.`$childSerializers`
        // Bit mask of the elements present in the input
        var seen = 0
        var category: Int? = null
        var adType: String? = null
        // Defaults to 0 when limit_ads is absent, even though the key is declared optional; bit 2
        // of seen then stays clear.
        var limitAds: Int = 0
        var sortBy: String? = null
        var ranges: List<AdViewCarrouselEntity.SearchCriteria.Range>? = null
        var searchParams: List<AdViewCarrouselEntity.SearchCriteria.SearchParam>? = null
        var keywords: String? = null
        var locations: List<AdViewCarrouselEntity.SearchCriteria.Location>? = null
        var loop = true
        while (loop) {
            // Loops until -1; indices above 7 throw UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 0, Int.serializer(), category)
                    seen = seen or 1
                }
                1 -> {
                    adType = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), adType)
                    seen = seen or 2
                }
                2 -> {
                    // Read as a primitive int, unlike the nullable Int used for category.
                    limitAds = composite.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    sortBy = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), sortBy)
                    seen = seen or 8
                }
                4 -> {
                    // The list serializer is cast to a DeserializationStrategy of the matching
                    // element type, and the earlier ranges value is passed along.
                    ranges = composite.decodeNullableSerializableElement(descriptor, 4, childSerializers[4].value as DeserializationStrategy<List<AdViewCarrouselEntity.SearchCriteria.Range>>, ranges)
                    // Bits run from 1 for category up to 0x80 for locations. Input holding only
                    // limit_ads and keywords yields seen = 4 or 0x40 = 0x44.
                    seen = seen or 0x10
                }
                5 -> {
                    searchParams = composite.decodeNullableSerializableElement(descriptor, 5, childSerializers[5].value as DeserializationStrategy<List<AdViewCarrouselEntity.SearchCriteria.SearchParam>>, searchParams)
                    seen = seen or 0x20
                }
                6 -> {
                    keywords = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), keywords)
                    seen = seen or 0x40
                }
                7 -> {
                    locations = composite.decodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as DeserializationStrategy<List<AdViewCarrouselEntity.SearchCriteria.Location>>, locations)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow the mask in descriptor order, with limitAds third, and end with a null.
        return AdViewCarrouselEntity.SearchCriteria(seen, category, adType, limitAds, sortBy, ranges, searchParams, keywords, locations, null)
    }
    override fun serialize(encoder: Encoder, value: AdViewCarrouselEntity.SearchCriteria) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        AdViewCarrouselEntity.SearchCriteria.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
