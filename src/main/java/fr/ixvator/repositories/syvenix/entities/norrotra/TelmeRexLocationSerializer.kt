/*
 * Converts a TelmeRexResponse.Location to and from any kotlinx.serialization format under fourteen
 * optional snake_case keys: ids, names, city and zipcode as strings, lat and lng as doubles,
 * source and provider as strings, an is_shape boolean and a nested feature. Decoding loops over
 * the keys in whatever order the decoder gives, stores each in a nullable local, marks bit i of a
 * mask for index i, closes the structure and passes the mask and all fourteen values to the
 * Location constructor. The nested feature is read by TelmeRexResponseFeatureSerializer from the
 * same decoder inside that loop. Encoding only opens and closes the structure around the class's
 * `write$Self$SyveNixRepository` call.
 */
package fr.ixvator.repositories.syvenix.entities.norrotra

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for [TelmeRexResponse.Location]; every element is optional and nullable.
 */
object TelmeRexLocationSerializer :
    GeneratedSerializer<TelmeRexResponse.Location> {
    /**
     * elementsCount 14 must equal the addElement calls below, and each element's position in that
     * list is its index for the when branches, the mask bits and childSerializers().
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse.Location",
        generatedSerializer = this,
        elementsCount = 14
    ).apply {
        addElement("country_id", true) // Index 0
        addElement("region_id", true) // Index 1
        addElement("region_name", true) // Index 2
        addElement("department_id", true) // Index 3
        addElement("department_name", true) // Index 4
        addElement("city_label", true) // Index 5
        addElement("city", true) // Index 6
        addElement("zipcode", true) // Index 7
        // lat and lng sit at indices 8 and 9, so their mask bits are 0x100 and 0x200; input with
        // both gives 0x300 = 768.
        addElement("lat", true) // Index 8
        addElement("lng", true) // Index 9
        addElement("source", true) // Index 10
        addElement("provider", true) // Index 11
        addElement("is_shape", true) // Index 12
        addElement("feature", true) // Index 13
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * With 14 keys the mask uses bits 0 to 13 only, so its largest value is 0x3FFF = 16383,
     * reached when every key appears, even with null values.
     */
    override fun deserialize(decoder: Decoder): TelmeRexResponse.Location = with(decoder.beginStructure(descriptor)) {
        // Bit mask of the elements found in the input
        var seen = 0
        // Ids, names and zipcode are kept as String, so their text arrives as sent, leading zeros
        // and letters included, with no numeric parsing here.
        var countryId = null as String?
        var regionId = null as String?
        var regionName = null as String?
        var departmentId = null as String?
        var departmentName = null as String?
        var cityLabel = null as String?
        var city = null as String?
        var zipcode = null as String?
        var lat = null as Double?
        var lng = null as Double?
        var source = null as String?
        var provider = null as String?
        var isShape = null as Boolean?
        var feature = null as TelmeRexResponse.Feature?
        main@ while (true) {
            // -1 ends the loop; any index above 13, which this descriptor never lists, throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor = descriptor)) {
                -1 -> break@main
                0 -> {
                    // previousValue carries any value already read for this key, so a key repeated
                    // in the input reaches the deserializer with the earlier value; the last
                    // result is kept.
                    countryId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = countryId
                    )
                    seen = seen or 1
                }

                1 -> {
                    regionId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = regionId
                    )
                    seen = seen or 2
                }

                2 -> {
                    regionName = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = regionName
                    )
                    seen = seen or 4
                }

                3 -> {
                    departmentId = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = departmentId
                    )
                    seen = seen or 8
                }

                4 -> {
                    departmentName = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = departmentName
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    cityLabel = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = cityLabel
                    )
                    seen = seen or 0x20
                }

                // city at index 6 and city_label at index 5 are separate keys with separate bits
                // 0x40 and 0x20; neither local is filled from the other.
                6 -> {
                    city = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = city
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    zipcode = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = zipcode
                    )
                    seen = seen or 0x80
                }

                8 -> {
                    lat = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DoubleSerializer,
                        previousValue = lat
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    lng = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = DoubleSerializer,
                        previousValue = lng
                    )
                    seen = seen or 0x200
                }

                10 -> {
                    source = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = source
                    )
                    seen = seen or 0x400
                }

                11 -> {
                    provider = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = StringSerializer,
                        previousValue = provider
                    )
                    seen = seen or 0x800
                }

                // is_shape is a nullable Boolean, so a key sent as false still sets bit 0x1000 and
                // is kept apart from an absent key, which leaves isShape null.
                12 -> {
                    isShape = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = BooleanSerializer,
                        previousValue = isShape
                    )
                    seen = seen or 0x1000
                }

                13 -> {
                    // Decoding steps into TelmeRexResponseFeatureSerializer for the nested object;
                    // the loop continues with the next index only after that call returns.
                    feature = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = TelmeRexResponseFeatureSerializer,
                        previousValue = feature
                    )
                    // 0x2000 is 1 shl 13, the highest bit this mask uses.
                    seen = seen or 0x2000
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Called once the loop has seen -1, so the decoder finishes the location object before the
        // constructor runs.
        endStructure(descriptor = descriptor)
        // Sixteen arguments: the mask, the fourteen values in element index order, then a trailing
        // null.
        return TelmeRexResponse.Location(
            seen,
            countryId,
            regionId,
            regionName,
            departmentId,
            departmentName,
            cityLabel,
            city,
            zipcode,
            lat,
            lng,
            source,
            provider,
            isShape,
            feature,
            null
        )
    }

    /**
     * Fourteen nullable entries in descriptor order: eight strings, two doubles, two strings, a
     * boolean, then the feature serializer, matching the deserializer used in each decode branch.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        DoubleSerializer.nullable,
        DoubleSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable,
        TelmeRexResponseFeatureSerializer.nullable
    )

    /**
     * beginStructure and endStructure are paired around the class's writer; endStructure runs only
     * if that writer returns without throwing.
     */
    override fun serialize(
        encoder: Encoder,
        value: TelmeRexResponse.Location
    ) {
        with(encoder.beginStructure(descriptor = descriptor)) {
            TelmeRexResponse.Location.`write$Self$SyveNixRepository`(value, this, descriptor)
            endStructure(descriptor)
        }
    }
}
