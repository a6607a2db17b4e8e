// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.repositories.garnotec.entity.LocationEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Reads and writes a LocationEntity as a structure of seven elements: address, city, lat, lng,
 * zipcode, region_name and department_name. lat and lng are doubles, the rest are strings, and
 * every element is nullable and marked optional.
 */
object LocationEntitySerializer : GeneratedSerializer<LocationEntity> {
    /**
     * Built once in init below. Its element names are the keys a format such as JSON reads and
     * writes, and its element order fixes each element's index in deserialize, in childSerializers
     * and in the write helper.
     */
    override val descriptor: SerialDescriptor

    init {
        // The descriptor is given this object so it can ask childSerializers for the element
        // serializers; the count 7 matches the seven addElement calls that follow.
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.LocationEntity",
                this@LocationEntitySerializer, 7)
        // Indexes follow call order, so address is 0 and department_name is 6. The true flag marks
        // the element optional: input may leave it out, and the decode loop then never sees that
        // index.
        serialDescriptor.addElement("address", true)
        serialDescriptor.addElement("city", true)
        serialDescriptor.addElement("lat", true)
        serialDescriptor.addElement("lng", true)
        serialDescriptor.addElement("zipcode", true)
        serialDescriptor.addElement("region_name", true)
        serialDescriptor.addElement("department_name", true)
        descriptor = serialDescriptor
    }


    /**
     * LocationEntity has no type parameters, so there are no argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Reads elements one at a time, in whatever order the decoder yields them, storing each in its
     * own local and setting bit 1 shl index in seen. It stops when decodeElementIndex returns -1
     * (DECODE_DONE), and locals for elements that never arrive stay null.
     */
    override fun deserialize(decoder: Decoder): LocationEntity {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        var address: String? = null
        var city: String? = null
        var lat: Double? = null
        var lng: Double? = null
        var zipcode: String? = null
        var regionName: String? = null
        var departmentName: String? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // The nullable decode call handles an explicit null itself, so the plain
                    // StringSerializer is passed. If the key appears twice, the later value
                    // replaces the earlier one and the bit is set again.
                    address = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        0,
                        StringSerializer,
                        address
                    )
                    // Bit i marks element i, so input holding only city and lat yields 2 or 4 = 6.
                    seen = seen or 1
                }

                1 -> {
                    city = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        city
                    )
                    seen = seen or 2
                }

                2 -> {
                    lat = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        2,
                        DoubleSerializer,
                        lat
                    )
                    seen = seen or 4
                }

                3 -> {
                    lng = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        DoubleSerializer,
                        lng
                    )
                    seen = seen or 8
                }

                4 -> {
                    zipcode = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        StringSerializer,
                        zipcode
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    regionName = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        StringSerializer,
                        regionName
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    departmentName = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        StringSerializer,
                        departmentName
                    )
                    // With all seven elements present the mask reaches 0x7F.
                    seen = seen or 0x40
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // Closing the structure first lets the decoder finish this object (for JSON, its closing
        // brace) before the result is built.
        beginStructure.endStructure(descriptor)
        // The mask comes first so the constructor can tell absent elements from decoded ones; the
        // trailing null fills the serialization-marker parameter.
        return LocationEntity(
            seen,
            address,
            city,
            lat,
            lng,
            zipcode,
            regionName,
            departmentName,
            null
        )
    }

    /**
     * Entries line up by index with the descriptor's elements, and each is wrapped in nullable
     * because every element accepts null.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer.nullable,
            DoubleSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable
        )

    /**
     * Opens the structure, lets LocationEntity's write$Self$GarnoTecRepository write the fields
     * into the open encoder, then closes it. beginStructure and endStructure must stay around that
     * call, in this order.
     */
    override fun serialize(encoder: Encoder, value: LocationEntity) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        LocationEntity.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
