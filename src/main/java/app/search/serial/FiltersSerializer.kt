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

/**
 * Serializer for Filters. Category uses a polymorphic serializer, and owners, ranges and enums
 * take their serializers from Filters.$childSerializers at indices 2, 5 and 6.
 */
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
        // Entries are read through .value, so the lazily built serializers are created on first
        // use.
        val kSerializerArr = Filters.`$childSerializers`
        var obj: SearchCategory? = null
        var obj2: OwnerResponse? = null
        var obj3: List<*>? = null
        var obj4: KeywordFilter? = null
        var obj5: LocationFilter? = null
        var obj6: Map<*, *>? = null
        var obj7: Map<*, *>? = null
        var z = true
        var i = 0
        while (z) {
            // Each branch decodes one element and sets bit 1 << index. An object with category and
            // keywords gives 1 | 8 = 9, and all seven elements give 127.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    // These elements use decodeSerializableElement, not the nullable variant, so
                    // an explicit null for them is rejected by the element serializer.
                    obj = beginStructure.decodeSerializableElement(descriptor, 0, SearchCategoryPolymorphicSerializer, obj)
                    i = i or 1
                }
                1 -> {
                    obj2 = beginStructure.decodeSerializableElement(descriptor, 1, OwnerResponseSerializer, obj2)
                    i = i or 2
                }
                2 -> {
                    // The child serializer is typed as KSerializer<*>, so its result is cast back
                    // to the collection type here.
                    obj3 = beginStructure.decodeSerializableElement(descriptor, 2, kSerializerArr[2].value, obj3) as List<*>?
                    i = i or 4
                }
                3 -> {
                    obj4 = beginStructure.decodeSerializableElement(descriptor, 3, KeywordFilterSerializer, obj4)
                    i = i or 8
                }
                4 -> {
                    obj5 = beginStructure.decodeSerializableElement(descriptor, 4, LocationFilterSerializer, obj5)
                    i = i or 16
                }
                5 -> {
                    obj6 = beginStructure.decodeSerializableElement(descriptor, 5, kSerializerArr[5].value, obj6) as Map<*, *>?
                    i = i or 32
                }
                6 -> {
                    obj7 = beginStructure.decodeSerializableElement(descriptor, 6, kSerializerArr[6].value, obj7) as Map<*, *>?
                    i = i or 64
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // The collection values are cast to the constructor's parameter types. Their element types
        // are guaranteed only by the child serializers used to decode them.
        return Filters(i, obj, obj2, uncheckedCast(obj3), obj4, obj5, uncheckedCast(obj6), uncheckedCast(obj7), null)
    }

    // Element types of the collection fields come from the class's own child serializers.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T

    override fun serialize(encoder: Encoder, value: Filters) {
        val beginStructure = encoder.beginStructure(descriptor)
        Filters.`write$Self$Core_release`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    /**
     * The indices must stay aligned with the descriptor and with the $childSerializers array.
     * Index 2 is owners, 5 is ranges and 6 is enums.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val kSerializerArr = Filters.`$childSerializers`
        return arrayOf(SearchCategoryPolymorphicSerializer, OwnerResponseSerializer, kSerializerArr[2].value, KeywordFilterSerializer, LocationFilterSerializer, kSerializerArr[5].value, kSerializerArr[6].value)
    }
}
