/*
 * Serializes LocationResponse as a sixteen-element structure in which every element is optional
 * and nullable. The descriptor, childSerializers and the index branches of deserialize share one
 * index order, so element 13 is the shape geometry in all three. Encoding is handed to the class's
 * own write$Self$Location. Decoding fills one local per element and builds the response from them.
 */
package app.serial.marker

import fr.ixvator.libraries.geojson.GeoJson
import fr.ixvator.location.LocationResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

@OptIn(InternalSerializationApi::class)
public object LocationResponseSerializer : GeneratedSerializer<LocationResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.location.LocationResponse", this, 16).apply {
            // Each true flag makes the key optional, so deserialize keeps no seen mask and an
            // absent key reaches the constructor as null.
            addElement("address", true)
            addElement("city", true)
            addElement("country", true)
            addElement("department", true)
            // Serial names such as dpt_label differ from the Kotlin names they decode into, here
            // dptLabel.
            addElement("dpt_label", true)
            addElement("district", true)
            addElement("geo_provider", true)
            addElement("geo_source", true)
            addElement("label", true)
            // lat and lng, at indices 9 and 10, are the only Double elements;
            // holidays_code_required at 14 is the only Boolean.
            addElement("lat", true)
            addElement("lng", true)
            addElement("region", true)
            addElement("region_label", true)
            addElement("shape", true)
            addElement("holidays_code_required", true)
            addElement("zipcode", true)
        }

    /**
     * Returns one nullable serializer per descriptor index, in the same order; reordering either
     * list without the other would pair keys with the wrong types.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Taken from LocationResponse, whose entry 13 is read through value and supplies the
        // geometry serializer for shape.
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
            (childSerializers[13].value as KSerializer<GeoJson.Geometry>).nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: LocationResponse) {
        // Encoding is delegated inside encodeStructure, so the structure is opened and closed
        // around the class's own writer.
        encoder.encodeStructure(descriptor) {
            LocationResponse.`write$Self$Location`(value, this, descriptor)
        }
    }

    /**
     * One local per element, each starting as null and passed back as the previous value when its
     * key is decoded.
     */
    override fun deserialize(decoder: Decoder): LocationResponse {
        var address: String? = null
        var city: String? = null
        var country: String? = null
        var department: String? = null
        var dptLabel: String? = null
        var district: String? = null
        var geoProvider: String? = null
        var geoSource: String? = null
        var label: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var region: String? = null
        var regionLabel: String? = null
        var shape: GeoJson.Geometry? = null
        var holidaysCodeRequired: Boolean? = null
        var zipcode: String? = null
        // Example: a payload holding only city and lat hits branches 1 and 9, then DECODE_DONE,
        // giving a response with those two set and the other fourteen null.
        decoder.decodeStructure(descriptor) {
            while (true) {
                // decodeElementIndex returns the next element's index in input order, so keys may
                // arrive in any order.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> address = decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                    1 -> city = decodeNullableSerializableElement(descriptor, 1, String.serializer(), city)
                    2 -> country = decodeNullableSerializableElement(descriptor, 2, String.serializer(), country)
                    3 -> department = decodeNullableSerializableElement(descriptor, 3, String.serializer(), department)
                    4 -> dptLabel = decodeNullableSerializableElement(descriptor, 4, String.serializer(), dptLabel)
                    5 -> district = decodeNullableSerializableElement(descriptor, 5, String.serializer(), district)
                    6 -> geoProvider = decodeNullableSerializableElement(descriptor, 6, String.serializer(), geoProvider)
                    7 -> geoSource = decodeNullableSerializableElement(descriptor, 7, String.serializer(), geoSource)
                    8 -> label = decodeNullableSerializableElement(descriptor, 8, String.serializer(), label)
                    9 -> lat = decodeNullableSerializableElement(descriptor, 9, Double.serializer(), lat)
                    10 -> lng = decodeNullableSerializableElement(descriptor, 10, Double.serializer(), lng)
                    11 -> region = decodeNullableSerializableElement(descriptor, 11, String.serializer(), region)
                    12 -> regionLabel = decodeNullableSerializableElement(descriptor, 12, String.serializer(), regionLabel)
                    // Shape reuses the same entry 13 as childSerializers, cast to a nullable
                    // geometry strategy.
                    13 -> shape = decodeNullableSerializableElement(descriptor, 13, LocationResponse.`$childSerializers`[13].value as DeserializationStrategy<GeoJson.Geometry?>, shape)
                    14 -> holidaysCodeRequired = decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), holidaysCodeRequired)
                    15 -> zipcode = decodeNullableSerializableElement(descriptor, 15, String.serializer(), zipcode)
                    // Any index other than 0 through 15 or DECODE_DONE raises
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Arguments are passed by name, so their order here need not match the element indices.
        return LocationResponse(
                address = address,
                city = city,
                country = country,
                department = department,
                dptLabel = dptLabel,
                district = district,
                geoProvider = geoProvider,
                geoSource = geoSource,
                label = label,
                lat = lat,
                lng = lng,
                region = region,
                regionLabel = regionLabel,
                shape = shape,
                holidaysCodeRequired = holidaysCodeRequired,
                zipcode = zipcode,
            )
    }
}
