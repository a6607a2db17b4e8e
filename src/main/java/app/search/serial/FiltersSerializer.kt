/*
 * Reads and writes Filters, a structure of seven optional search filter parts. Nested parts are
 * decoded with dedicated serializers, while the list and map parts take serializers from Filters'
 * own child serializer array. Each index n that is read sets bit 2^n in a mask. After
 * endStructure, the mask and values go to the Filters constructor, and the collection values are
 * cast to their typed forms there. Encoding calls Filters' own write method.
 */
package app.search.serial

import fr.ixvator.core.search.Filters
import fr.ixvator.core.search.KeywordFilter
import fr.ixvator.core.search.LocationFilter
import fr.ixvator.core.search.SearchCategory
import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import search.response.serializers.OwnerResponseSerializer
import search.serialization.SearchCategoryPolymorphicSerializer

object FiltersSerializer :
    GeneratedSerializer<Filters> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.core.search.Filters", this, 7).also {
        it.addElement("category", true)
        it.addElement("owner", true)
        it.addElement("owners", true)
        it.addElement("keywords", true)
        it.addElement("location", true)
        it.addElement("ranges", true)
        it.addElement("enums", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): Filters {
        val beginStructure = decoder.beginStructure(descriptor)
        // Each entry of this array exposes its serializer through value. Only indices 2, 5 and 6
        // are taken from it; the other parts name their serializers directly.
        val kSerializerArr = Filters.`$childSerializers`
        var category: SearchCategory? = null
        var owner: OwnerResponse? = null
        var owners: List<*>? = null
        var keywords: KeywordFilter? = null
        var location: LocationFilter? = null
        var ranges: Map<*, *>? = null
        var enums: Map<*, *>? = null
        var decoding = true
        var mask = 0
        while (decoding) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // Every part here uses decodeSerializableElement rather than the nullable
                    // variant used by the other serializers in this package.
                    category = beginStructure.decodeSerializableElement(descriptor, 0, SearchCategoryPolymorphicSerializer, category)
                    mask = mask or 1
                }
                1 -> {
                    owner = beginStructure.decodeSerializableElement(descriptor, 1, OwnerResponseSerializer, owner)
                    mask = mask or 2
                }
                2 -> {
                    // The decoded owners value is cast to List<*>? here, and to its element type
                    // only when the constructor is called.
                    owners = beginStructure.decodeSerializableElement(descriptor, 2, kSerializerArr[2].value, owners) as List<*>?
                    mask = mask or 4
                }
                3 -> {
                    keywords = beginStructure.decodeSerializableElement(descriptor, 3, KeywordFilterSerializer, keywords)
                    mask = mask or 8
                }
                4 -> {
                    location = beginStructure.decodeSerializableElement(descriptor, 4, LocationFilterSerializer, location)
                    // Bits double with each index, so location is 16. Category and location
                    // together give 1 | 16 = 17, and all seven parts give 127.
                    mask = mask or 16
                }
                5 -> {
                    ranges = beginStructure.decodeSerializableElement(descriptor, 5, kSerializerArr[5].value, ranges) as Map<*, *>?
                    mask = mask or 32
                }
                6 -> {
                    enums = beginStructure.decodeSerializableElement(descriptor, 6, kSerializerArr[6].value, enums) as Map<*, *>?
                    mask = mask or 64
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // Parts missing from the input stay null and keep their bits clear.
        return Filters(mask, category, owner, uncheckedCast(owners), keywords, location, uncheckedCast(ranges), uncheckedCast(enums), null)
    }

    // Element types of the collection fields come from the class's own child serializers.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    override fun serialize(encoder: Encoder, value: Filters) {
        val beginStructure = encoder.beginStructure(descriptor)
        Filters.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Filters.`$childSerializers`
        // Positions must match descriptor indices 0 to 6 and the serializers used in deserialize,
        // since both are chosen per index.
        return arrayOf(SearchCategoryPolymorphicSerializer, OwnerResponseSerializer, kSerializerArr[2].value, KeywordFilterSerializer, LocationFilterSerializer, kSerializerArr[5].value, kSerializerArr[6].value)
    }
}
