/*
 * Reads and writes SyveNixResponse.Location by hand with kotlinx.serialization. The descriptor
 * names thirteen optional elements. deserialize loops over the keys the decoder reports, decodes
 * each into a nullable local with a String, Boolean or Double serializer, and sets one bit per
 * element seen. After endStructure, the mask and all thirteen values go to the Location
 * constructor in descriptor order. serialize delegates to Location.write$Self. childSerializers
 * repeats the element types in the same order, so the three lists must change together.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object LocationSerializer : GeneratedSerializer<SyveNixResponse.Location> {
    /**
     * Element indices follow this order: city is 0, is_shape 5, lat 6, lng 7 and zipcode 12. The
     * when branches in deserialize and the array in childSerializers are keyed to the same
     * positions.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse.Location",
        generatedSerializer = this,
        elementsCount = 13
    ).apply {
        // Passing true makes every element optional, so a payload carrying only some of these keys
        // decodes without a missing-field error.
        addElement("city", true)
        addElement("city_label", true)
        addElement("country_id", true)
        addElement("department_id", true)
        addElement("department_name", true)
        addElement("is_shape", true)
        addElement("lat", true)
        addElement("lng", true)
        addElement("provider", true)
        addElement("region_id", true)
        addElement("region_name", true)
        addElement("source", true)
        addElement("zipcode", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SyveNixResponse.Location {
        val desc = descriptor
        val d = decoder.beginStructure(desc)

        // Every local starts null, so an absent key and a key sent as null both leave the property
        // null; only the mask tells the two apart.
        var city: String? = null
        var cityLabel: String? = null
        var countryId: String? = null
        var departmentId: String? = null
        var departmentName: String? = null
        var isShape: Boolean? = null
        var lat: Double? = null
        var lng: Double? = null
        var provider: String? = null
        var regionId: String? = null
        var regionName: String? = null
        var source: String? = null
        var zipcode: String? = null
        // Bit mask of the elements present in the input
        var seen = 0

        var updated = true
        while (updated) {
            // DECODE_DONE stops the loop once the object has no more keys. Any index outside 0..12
            // ends decoding with UnknownFieldException.
            when (val idx = d.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> updated = false
                0 -> {
                    city = d.decodeNullableSerializableElement(desc, 0, String.serializer(), city)
                    seen = seen or 1
                }
                1 -> {
                    cityLabel = d.decodeNullableSerializableElement(desc, 1, String.serializer(), cityLabel)
                    seen = seen or 2
                }
                2 -> {
                    countryId = d.decodeNullableSerializableElement(desc, 2, String.serializer(), countryId)
                    seen = seen or 4
                }
                3 -> {
                    departmentId = d.decodeNullableSerializableElement(desc, 3, String.serializer(), departmentId)
                    seen = seen or 0x8
                }
                4 -> {
                    departmentName = d.decodeNullableSerializableElement(desc, 4, String.serializer(), departmentName)
                    seen = seen or 0x10
                }
                5 -> {
                    // is_shape is the only Boolean element; a JSON string there would fail in
                    // Boolean.serializer rather than be stored as text.
                    isShape = d.decodeNullableSerializableElement(desc, 5, Boolean.serializer(), isShape)
                    seen = seen or 0x20
                }
                6 -> {
                    // lat and lng decode as Double. If only these two keys arrive, the mask is
                    // 0x40 or 0x80 = 0xC0 (192).
                    lat = d.decodeNullableSerializableElement(desc, 6, Double.serializer(), lat)
                    seen = seen or 0x40
                }
                7 -> {
                    lng = d.decodeNullableSerializableElement(desc, 7, Double.serializer(), lng)
                    seen = seen or 0x80
                }
                8 -> {
                    provider = d.decodeNullableSerializableElement(desc, 8, String.serializer(), provider)
                    // Bits continue doubling past 0x80: provider 0x100, region_id 0x200,
                    // region_name 0x400, source 0x800.
                    seen = seen or 0x100
                }
                9 -> {
                    regionId = d.decodeNullableSerializableElement(desc, 9, String.serializer(), regionId)
                    seen = seen or 0x200
                }
                10 -> {
                    regionName = d.decodeNullableSerializableElement(desc, 10, String.serializer(), regionName)
                    seen = seen or 0x400
                }
                11 -> {
                    source = d.decodeNullableSerializableElement(desc, 11, String.serializer(), source)
                    seen = seen or 0x800
                }
                12 -> {
                    zipcode = d.decodeNullableSerializableElement(desc, 12, String.serializer(), zipcode)
                    // zipcode holds the highest bit, 0x1000, matching its index 12.
                    seen = seen or 0x1000
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Must follow the loop so the decoder consumes the end of this object before the caller
        // reads further input.
        d.endStructure(desc)
        // Arguments follow descriptor order after the mask; swapping two String arguments here
        // would compile but put values into the wrong properties. The last argument is always
        // null.
        return SyveNixResponse.Location(
            seen,
            city,
            cityLabel,
            countryId,
            departmentId,
            departmentName,
            isShape,
            lat,
            lng,
            provider,
            regionId,
            regionName,
            source,
            zipcode,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: SyveNixResponse.Location) {
        val output = encoder.beginStructure(descriptor)
        // The properties are written by Location.write$Self inside the structure opened above and
        // closed below.
        SyveNixResponse.Location.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    /**
     * The types match deserialize element by element: five Strings, one Boolean, two Doubles, then
     * five Strings, all nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Double.serializer().nullable,
        Double.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )
}
