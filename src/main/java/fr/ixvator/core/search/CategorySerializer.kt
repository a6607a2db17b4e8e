/*
 * Converts a Category to and from a structured format by hand, in the shape of a plugin-generated
 * serializer. A ten-element descriptor fixes the names and index of each element. serialize writes
 * the elements by index. deserialize reads indices in whatever order the decoder yields them and
 * collects the values in local variables. childSerializers lists the element serializers in the
 * same index order. Index 0–9 must mean the same property in the descriptor, in serialize, in the
 * decode branches and in childSerializers. Subcategories go through this same object.
 */
package fr.ixvator.core.search

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.serializer

/**
 * Serializer for [Category]. Only "catId" is required, every other element is optional.
 **/
@OptIn(InternalSerializationApi::class)
object CategorySerializer : GeneratedSerializer<Category> {

    /**
     * The serial name and these element names are what the format sees, so "ad_types" is the key
     * for the adTypes property; the Kotlin property names matter only through the index mapping.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.core.search.Category", this, 10).apply {
            // The second argument marks an element as optional: catId is the only one flagged
            // false, so it alone is required on decode.
            addElement("catId", false)
            addElement("name", true)
            addElement("label", true)
            addElement("deeplink", true)
            addElement("url", true)
            addElement("categoryParentId", true)
            addElement("subcategories", true)
            addElement("ad_types", true)
            addElement("filters", true)
            addElement("type", true)
        }

    /**
     * Writes catId always, then each optional element only when it is non-null or the format asks
     * for defaults; with defaults off, a Category whose name is "A" and whose other optional
     * properties are null encodes as just catId and name.
     */
    override fun serialize(encoder: Encoder, value: Category) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            if (shouldEncodeElementDefault(descriptor, 1) || value.name != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.name)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.label != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.label)
            }
            if (shouldEncodeElementDefault(descriptor, 3) || value.deeplink != null) {
                encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.deeplink)
            }
            if (shouldEncodeElementDefault(descriptor, 4) || value.url != null) {
                encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.url)
            }
            if (shouldEncodeElementDefault(descriptor, 5) || value.categoryParentId != null) {
                encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.categoryParentId)
            }
            // ListSerializer(CategorySerializer) encodes nested subcategories with this same
            // serializer, to any depth.
            if (shouldEncodeElementDefault(descriptor, 6) || value.subCategories != null) {
                encodeNullableSerializableElement(
                    descriptor, 6, ListSerializer(CategorySerializer), value.subCategories
                )
            }
            if (shouldEncodeElementDefault(descriptor, 7) || value.adTypes != null) {
                encodeNullableSerializableElement(descriptor, 7, AdTypes.serializer(), value.adTypes)
            }
            if (shouldEncodeElementDefault(descriptor, 8) || value.filters != null) {
                encodeNullableSerializableElement(descriptor, 8, CategoryFilters.serializer(), value.filters)
            }
            if (shouldEncodeElementDefault(descriptor, 9) || value.type != null) {
                // serializer<Category.Type>() looks up the serializer for the nested Type from its
                // reified type on each call.
                encodeNullableSerializableElement(descriptor, 9, serializer<Category.Type>(), value.type)
            }
        }
    }

    override fun deserialize(decoder: Decoder): Category =
        decoder.decodeStructure(descriptor) {
            // Optional values start as null, so an element missing from the input stays null in
            // the result.
            var index = CompositeDecoder.DECODE_DONE
            // catId holds a placeholder until it is decoded; the flag, not catId itself, records
            // whether the element was present.
            var catIdDecoded = false
            var catId: String = ""
            var name: String? = null
            var label: String? = null
            var deeplink: String? = null
            var url: String? = null
            var categoryParentId: String? = null
            var subcategories: List<Category>? = null
            var adTypes: AdTypes? = null
            var filters: CategoryFilters? = null
            var type: Category.Type? = null

            loop@ do {
                // Indices come back in input order, so elements may arrive in any order;
                // DECODE_DONE ends the loop.
                index = decodeElementIndex(descriptor)

                when (index) {
                    CompositeDecoder.DECODE_DONE -> {
                        break@loop
                    }
                    0 -> {
                        catId = decodeStringElement(descriptor, index)
                        catIdDecoded = true
                    }
                    1 -> {
                        // The current value is passed as the previous value, which the element
                        // serializer may use when a key appears more than once.
                        name = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), name
                        )
                    }
                    2 -> {
                        label = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), label
                        )
                    }
                    3 -> {
                        deeplink = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), deeplink
                        )
                    }
                    4 -> {
                        url = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), url
                        )
                    }
                    5 -> {
                        categoryParentId = decodeNullableSerializableElement(
                            descriptor, index, String.serializer(), categoryParentId
                        )
                    }
                    6 -> {
                        subcategories = decodeNullableSerializableElement(
                            descriptor, index, ListSerializer(CategorySerializer), subcategories
                        )
                    }
                    7 -> {
                        adTypes = decodeNullableSerializableElement(
                            descriptor, index, AdTypes.serializer(), adTypes
                        )
                    }
                    8 -> {
                        filters = decodeNullableSerializableElement(
                            descriptor, index, CategoryFilters.serializer(), filters
                        )
                    }
                    9 -> {
                        type = decodeNullableSerializableElement(
                            descriptor, index, serializer<Category.Type>(), type
                        )
                    }
                    else -> {
                        // An index outside 0–9 means the decoder reported an element this
                        // descriptor does not declare.
                        throw UnknownFieldException(index)
                    }
                }
            } while (true)

            // "catId" is the only required element
            if (!catIdDecoded) {
                // Reached when the input ends without catId; for example {"name":"Cars"} fails
                // here instead of yielding a Category with the placeholder id.
                throw MissingFieldException("catId", descriptor.serialName)
            }

            return@decodeStructure Category(
                id = catId,
                name = name,
                label = label,
                deeplink = deeplink,
                url = url,
                categoryParentId = categoryParentId,
                subCategories = subcategories,
                adTypes = adTypes,
                filters = filters,
                type = type
            )
        }

    /**
     * The order must match the descriptor's element indices: element 0 is non-nullable because
     * catId is required, and the rest are nullable to match their decode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            ListSerializer(CategorySerializer).nullable,
            AdTypes.serializer().nullable,
            CategoryFilters.serializer().nullable,
            serializer<Category.Type>().nullable
        )
    }
}
