/*
 * Reads and writes LocationResponse as a 16-element structure whose serial names are listed in the
 * descriptor. Decoding opens the structure, loops over element indices in whatever order the
 * decoder reports them, and keeps each value in a local nullable variable. It also records which
 * elements appeared in a bit mask, then passes the mask and values to the LocationResponse
 * constructor. Encoding delegates field writing to LocationResponse's own static writer, wrapped
 * in begin/end calls on the same descriptor. The element index ties together the descriptor entry,
 * the `when` branch in deserialize and the slot in childSerializers, so all three must stay in the
 * same order.
 */
package app.ads.sync

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.repositories.location.LocationResponse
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

@OptIn(InternalSerializationApi::class)
object LocationResponseSerializer : GeneratedSerializer<LocationResponse> {

    /**
     * Every element is added with isOptional = true, so a missing key never fails decoding. Its
     * variable simply stays null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.location.LocationResponse", this, 16)
        .apply {
            addElement("address", true)
            addElement("city", true)
            addElement("country", true)
            addElement("department", true)
            // Serial names differ from the Kotlin names: "dpt_label" fills departmentLabel, and
            // "lat"/"lng" fill latitude/longitude.
            addElement("dpt_label", true)
            addElement("district", true)
            addElement("geo_provider", true)
            addElement("geo_source", true)
            addElement("label", true)
            addElement("lat", true)
            addElement("lng", true)
            addElement("region", true)
            addElement("region_label", true)
            addElement("shape", true)
            // The key "holidays_code_required" is decoded into
            // vacationIdentificationNumberRequired at index 14.
            addElement("holidays_code_required", true)
            addElement("zipcode", true)
        }

    /**
     * Defers to the interface default, because LocationResponse is used here without type
     * parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }

    override fun deserialize(decoder: Decoder): LocationResponse {
        val descriptor = descriptor
        // From here `decoder` is the CompositeDecoder for this structure and shadows the
        // parameter, so every element read goes through it.
        val decoder = decoder.beginStructure(descriptor)

        // Only slot 13, the Lazy holding the GeoJson.Geometry serializer for `shape`, is read from
        // this array. Every other element uses a built-in serializer.
        val childSerializers = LocationResponse.`$childSerializers`

        var address: String? = null
        var city: String? = null
        var country: String? = null
        var department: String? = null
        var departmentLabel: String? = null
        var district: String? = null
        var geoProvider: String? = null
        var geoSource: String? = null
        var label: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var region: String? = null
        var regionLabel: String? = null
        var shape: GeoJson.Geometry? = null
        var vacationIdentificationNumberRequired: Boolean? = null
        var zipcode: String? = null

        // Bit mask of the elements present in the input
        var seen = 0
        var decode = true
        // Elements may arrive in any order and any subset. A null decoded from the input sets the
        // element's bit but leaves its variable null, so the mask tells an explicit null apart
        // from an absent key.
        while (decode) {
            // An index other than DECODE_DONE or 0–15, such as one reported for a key outside the
            // 16 names, ends decoding with UnknownFieldException.
            when (val index = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decode = false
                0 -> {
                    // The current value is passed as previousValue, which the decoder may use if
                    // the same element appears more than once.
                    address = decoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                    // Bit n marks element n. For example, input holding only "city" and "lat"
                    // leaves seen = 0x2 or 0x200 = 0x202.
                    seen = seen or 0x1
                }
                1 -> {
                    city = decoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), city)
                    seen = seen or 0x2
                }
                2 -> {
                    country = decoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), country)
                    seen = seen or 0x4
                }
                3 -> {
                    department = decoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), department)
                    seen = seen or 0x8
                }
                4 -> {
                    departmentLabel = decoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), departmentLabel)
                    seen = seen or 0x10
                }
                5 -> {
                    district = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), district)
                    seen = seen or 0x20
                }
                6 -> {
                    geoProvider = decoder.decodeNullableSerializableElement(descriptor, 6, String.serializer(), geoProvider)
                    seen = seen or 0x40
                }
                7 -> {
                    geoSource = decoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), geoSource)
                    seen = seen or 0x80
                }
                8 -> {
                    label = decoder.decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                    seen = seen or 0x100
                }
                9 -> {
                    latitude = decoder.decodeNullableSerializableElement(descriptor, 9, Double.serializer(), latitude)
                    seen = seen or 0x200
                }
                10 -> {
                    longitude = decoder.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), longitude)
                    seen = seen or 0x400
                }
                11 -> {
                    region = decoder.decodeNullableSerializableElement(descriptor, 11, String.serializer(), region)
                    seen = seen or 0x800
                }
                12 -> {
                    regionLabel = decoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), regionLabel)
                    seen = seen or 0x1000
                }
                13 -> {
                    // Index 13 uses the lazily created child serializer rather than a built-in
                    // one.
                    shape = decoder.decodeNullableSerializableElement(descriptor, 13, childSerializers[13].value, shape)
                    seen = seen or 0x2000
                }
                14 -> {
                    vacationIdentificationNumberRequired = decoder.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), vacationIdentificationNumberRequired)
                    seen = seen or 0x4000
                }
                15 -> {
                    zipcode = decoder.decodeNullableSerializableElement(descriptor, 15, String.serializer(), zipcode)
                    seen = seen or 0x8000
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure. It is reached only after DECODE_DONE, so
        // every element has been consumed.
        decoder.endStructure(descriptor)

        // Absent elements stay null in this call. The mask goes first and the last argument is
        // passed as null.
        return LocationResponse(seen, address, city, country, department, departmentLabel, district, geoProvider, geoSource, label, latitude, longitude, region, regionLabel, shape, vacationIdentificationNumberRequired, zipcode, null)
    }

    /**
     * Returns nullable serializers in descriptor order, and slot 13 reuses the same lazy Geometry
     * serializer that deserialize uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = LocationResponse.`$childSerializers`

        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            childSerializers[13].value.nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: LocationResponse) {
        val descriptor = descriptor
        val encoder = encoder.beginStructure(descriptor)

        // The static writer writes the fields into the composite encoder opened just above, for
        // this same descriptor.
        LocationResponse.`write$Self$LocationRepository`(value, encoder, descriptor)

        encoder.endStructure(descriptor)
    }
}
