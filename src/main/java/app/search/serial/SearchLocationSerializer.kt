/*
 * Serializes SearchLocation with kotlinx.serialization through ten optional, nullable elements:
 * eight strings, a string list and a nested area handled by SearchLocationAreaSerializer. Decoding
 * reads elements in the order the decoder reports them and sets one bit per element found. It then
 * passes that mask with the values to the SearchLocation constructor, while encoding hands the
 * value to write$Self. The zipcodes serializer is not built here but taken from
 * SearchLocation.$childSerializers, both when decoding and in childSerializers, so both places use
 * the same list serializer. Indexes 0 to 9 tie the descriptor, the when branches and the
 * childSerializers array together and must stay in step.
 */
package app.search.serial

import fr.ixvator.core.search.SearchLocation
import fr.ixvator.core.search.SearchLocationArea
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object SearchLocationSerializer : GeneratedSerializer<SearchLocation> {
    /**
     * There are ten elements, so an input holding all of them sets bits 0 to 9 and gives a mask of
     * 0x3FF.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchLocation", this, 10).also {
            it.addElement("locationType", true)
            it.addElement("label", true)
            it.addElement("city", true)
            it.addElement("zipcode", true)
            it.addElement("zipcodes", true)
            // Serial names are the keys in the encoded form, so department_id and region_id in the
            // input land in departmentId and regionId here.
            it.addElement("department_id", true)
            it.addElement("region_id", true)
            it.addElement("area", true)
            it.addElement("place", true)
            // Every element is flagged optional, so a location with none of these keys still
            // decodes, with all values null and a mask of 0.
            it.addElement("id", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): SearchLocation {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Each entry is read through .value, so the array holds lazy holders; only index 4, the
        // zipcodes list serializer, is used here.
        val localSerializers = SearchLocation.`$childSerializers`
        var locationType: String? = null
        var label: String? = null
        var city: String? = null
        var zipcode: String? = null
        var zipcodes: List<String?>? = null
        var departmentId: String? = null
        var regionId: String? = null
        var area: SearchLocationArea? = null
        var place: String? = null
        var id: String? = null
        // Bit mask of the elements found in the input, one bit per element index
        var seen = 0
        // Stays true until the decoder reports -1 for the end of the structure.
        var decodingDone = true
        while (decodingDone) {
            val i = composite.decodeElementIndex(descriptor)
            when (i) {
                0 -> {
                    locationType = composite.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        String.serializer(),
                        locationType
                    )
                    seen = seen or 1
                }

                1 -> {
                    label = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        String.serializer(),
                        label
                    )
                    seen = seen or 2
                }

                2 -> {
                    city = composite.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer(),
                        city
                    )
                    seen = seen or 4
                }

                3 -> {
                    zipcode = composite.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        String.serializer(),
                        zipcode
                    )
                    seen = seen or 8
                }

                4 -> {
                    // The list serializer comes from the class's own child serializers and is cast
                    // to KSerializer<List<String>> to fit this call.
                    zipcodes = composite.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        localSerializers[4].value as KSerializer<List<String>>,
                        zipcodes
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    departmentId = composite.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        String.serializer(),
                        departmentId
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    regionId = composite.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        regionId
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    // The nested area goes through SearchLocationAreaSerializer, which builds its
                    // own mask for its five elements, separate from this one.
                    area = composite.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        SearchLocationAreaSerializer,
                        area
                    )
                    // 0x80 is bit 7 for index 7; an input holding only city, zipcodes and area
                    // ends with seen = 4 or 0x10 or 0x80 = 0x94.
                    seen = seen or 0x80
                }

                8 -> {
                    place = composite.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        place
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    id = composite.decodeNullableSerializableElement(
                        descriptor,
                        9,
                        String.serializer(),
                        id
                    )
                    // 0x200 is bit 9, the highest bit this serializer sets.
                    seen = seen or 0x200
                }

                -1 -> {
                    decodingDone = false
                }

                else -> {
                    // An index the descriptor doesn't define fails decoding with
                    // UnknownFieldException instead of being ignored.
                    throw UnknownFieldException(i)
                }
            }
        }
        composite.endStructure(descriptor)
        // Arguments follow descriptor order after the mask; the trailing null fills the
        // constructor's last parameter.
        return SearchLocation(
            seen,
            locationType,
            label,
            city,
            zipcode,
            zipcodes,
            departmentId,
            regionId,
            area,
            place,
            id,
            null
        )
    }

    override fun childSerializers(): Array<out KSerializer<*>> {
        // This is the same array deserialize reads, so zipcodes is described and decoded with one
        // list serializer; each entry is made nullable to accept explicit nulls.
        val childSerializerArray = SearchLocation.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (childSerializerArray[4].value as KSerializer<List<String>>).nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            SearchLocationAreaSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: SearchLocation) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // write$Self writes the elements between beginStructure and endStructure on the same
        // descriptor.
        SearchLocation.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
