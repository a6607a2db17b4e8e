/*
 * Converts AdLocation to and from any kotlinx.serialization format through a descriptor of fifteen
 * named elements. Encoding opens a structure and hands the whole value to
 * AdLocation.`write$Self$ObveNex`. Decoding reads elements in whatever order the decoder yields
 * them and stores them in locals. It records each element in a bit mask, then passes the mask and
 * the values to the AdLocation constructor. The element order in the descriptor, in
 * childSerializers and in the index cases of deserialize must agree, because index n means the
 * same field in all three.
 */
package qualerex.model

import fr.ixvator.domains.obvenex.models.lorbenix.AdLocation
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

object AdLocationSerializer : GeneratedSerializer<AdLocation> {
    /**
     * Keys such as "dpt_label" are the names that formats read and write: index 5 becomes dptLabel
     * and index 14 becomes holidaysCodeRequired. The count 15 must equal the number of addElement
     * calls. Each call passes false, so no element is marked optional, nullable ones included.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("AdLocation", this, 15)
            .apply {
                addElement("address", false)
                addElement("city", false)
                addElement("country", false)
                addElement("department", false)
                addElement("district", false)
                addElement("dpt_label", false)
                addElement("geo_provider", false)
                addElement("geo_source", false)
                addElement("label", false)
                addElement("lat", false)
                addElement("lng", false)
                addElement("region", false)
                addElement("region_label", false)
                addElement("zipcode", false)
                addElement("holidays_code_required", false)
            }

    /**
     * write$Self$ObveNex receives a composite that is already open, and the structure is closed
     * only after that call returns.
     */
    override fun serialize(encoder: Encoder, value: AdLocation) {
        val composite = encoder.beginStructure(descriptor)
        AdLocation.`write$Self$ObveNex`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Entry n is the serializer for element n. Indices 1, 2, 8 and 13 use a plain String, 9 and 10
     * use Double for lat and lng, and 14 uses a nullable Boolean. Every other entry is a nullable
     * String. The decode call for each index below follows this list.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            Double.serializer(),
            Double.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            Boolean.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): AdLocation {
        val beginStructure =  decoder.beginStructure(descriptor)

        var i = 0
        // Bit n is set once element n has been read; the constructor reports the missing ones.
        var seen = 0
        var address: String? = null
        var city: String? = null
        var country: String? = null
        var department: String? = null
        var district: String? = null
        var dptLabel: String? = null
        var geoProvider: String? = null
        var geoSource: String? = null
        var label: String? = null
        // lat and lng start at 0.0 because a Double local needs a value. A missing coordinate
        // keeps 0.0 here but leaves bit 9 or 10 clear.
        var lat = 0.0
        var lng = 0.0
        var region: String? = null
        var regionLabel: String? = null
        var zipcode: String? = null
        var holidaysCodeRequired: Boolean? = null
        var diin = true

        // Keys may arrive in any order. A repeated key is decoded again: the later value replaces
        // the earlier one and its bit stays set.
        while(diin){
            i = beginStructure.decodeElementIndex(descriptor)

            when(i){
                CompositeDecoder.DECODE_DONE -> diin = false
                0 -> {
                    // Nullable elements go through decodeNullableSerializableElement with the
                    // current local as the previous value. An explicit null in the input therefore
                    // stores null and still sets bit 0.
                    address = beginStructure.decodeNullableSerializableElement(descriptor, 0, String.serializer(), address)
                    seen = seen or 0x1
                }
                1 -> {
                    city = beginStructure.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    country = beginStructure.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    department = beginStructure.decodeNullableSerializableElement(descriptor, 3, String.serializer(), department)
                    seen = seen or 0x8
                }
                4 -> {
                    district = beginStructure.decodeNullableSerializableElement(descriptor, 4, String.serializer(), district)
                    seen = seen or 0x10
                }
                5 -> {
                    dptLabel = beginStructure.decodeNullableSerializableElement(descriptor, 5, String.serializer(), dptLabel)
                    seen = seen or 0x20
                }
                6 -> {
                    geoProvider = beginStructure.decodeNullableSerializableElement(descriptor, 6, String.serializer(), geoProvider)
                    seen = seen or 0x40
                }
                7 -> {
                    geoSource = beginStructure.decodeNullableSerializableElement(descriptor, 7, String.serializer(), geoSource)
                    seen = seen or 0x80
                }
                8 -> {
                    label = beginStructure.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    // Each bit is 1 shl index, so lat at index 9 sets 0x200 and lng at index 10
                    // sets 0x400.
                    lat = beginStructure.decodeDoubleElement(descriptor, 9)
                    seen = seen or 0x200
                }
                10 -> {
                    lng = beginStructure.decodeDoubleElement(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    region = beginStructure.decodeNullableSerializableElement(descriptor, 11, String.serializer(), region)
                    seen = seen or 0x800
                }
                12 -> {
                    regionLabel = beginStructure.decodeNullableSerializableElement(descriptor, 12, String.serializer(), regionLabel)
                    seen = seen or 0x1000
                }
                13 -> {
                    zipcode = beginStructure.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    holidaysCodeRequired = beginStructure.decodeNullableSerializableElement(descriptor, 14, Boolean.serializer(), holidaysCodeRequired)
                    seen = seen or 0x4000
                }

                else -> throw UnknownFieldException(i)
            }
        }

        // The structure must be closed after DECODE_DONE and before the object is built.
        beginStructure.endStructure(descriptor)

        // Example: input holding only city, country, label, lat, lng and zipcode sets bits 1, 2,
        // 8, 9, 10 and 13, so seen is 0x2706. With all fifteen keys present it is 0x7FFF. The last
        // argument is always null.
        return AdLocation(seen,
        address,
        city,
        country,
        department,
        district,
        dptLabel,
        geoProvider,
        geoSource,
        label,
        lat,
        lng,
        region,
        regionLabel,
        zipcode,
        holidaysCodeRequired,
        null)
    }
}
