/*
 * Encodes and decodes RealEstateDravoVelRequest.Location, a structure of fourteen elements. Five
 * of them, address, city, lat, lng and zipcode, are required, and the other nine are optional
 * nullable strings. Decoding reads elements in any order and dispatches on the index through a
 * when that mirrors the addElement order in init, setting one bit per element in seen. After the
 * structure ends, a mask check on the required bits rejects incomplete input, and the collected
 * values go to the Location constructor in descriptor order. Encoding delegates to Location's
 * write$Self. The descriptor, the when branches, childSerializers and the constructor argument
 * list share one element order, so any edit must touch all four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.syromex.models.realestate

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
import kotlinx.serialization.internal.throwMissingFieldException

// Built on kotlinx.serialization's internal plugin helpers.
@OptIn(InternalSerializationApi::class)
object RealEstateDravoVelRequestLocationSerializer :
    GeneratedSerializer<RealEstateDravoVelRequest.Location> {
    override val descriptor: SerialDescriptor

    init {
        val serialDesc =
            PluginGeneratedSerialDescriptor(
                "fr.ixvator.repositories.syromex.models.realestate.RealEstateDravoVelRequest.Location",
                this,
                14,
            )
        // The second argument marks optionality: false for the five required elements and true for
        // the nine that may be absent from the input.
        serialDesc.addElement("address", false)
        serialDesc.addElement("district", true)
        serialDesc.addElement("city", false)
        serialDesc.addElement("label", true)
        serialDesc.addElement("lat", false)
        serialDesc.addElement("lng", false)
        serialDesc.addElement("zipcode", false)
        serialDesc.addElement("geo_source", true)
        serialDesc.addElement("geo_provider", true)
        serialDesc.addElement("region", true)
        serialDesc.addElement("region_label", true)
        serialDesc.addElement("department", true)
        serialDesc.addElement("dpt_label", true)
        serialDesc.addElement("country", true)
        descriptor = serialDesc
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    @Suppress("CyclomaticComplexMethod")
    override fun deserialize(decoder: Decoder): RealEstateDravoVelRequest.Location {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        var seen: Int
        var geoSource: String? = null
        var country: String? = null
        var regionLabel: String? = null
        var department: String? = null
        var address: String? = null
        var district: String? = null
        var city: String? = null
        var label: String? = null
        var dptLabel: String? = null
        var zipcode: String? = null
        var geoProvider: String? = null
        var region: String? = null
        var reading = true
        // lat and lng start at 0.0 only because Double is not nullable here; the required-bit
        // check means these placeholders are never used, because the call throws if either
        // coordinate was not read.
        var lat = 0.0
        var lng = 0.0
        // Each element owns one bit equal to 2 raised to its index: address 1, district 2, city 4,
        // label 8, lat 16, lng 32, zipcode 64, and so on up to country at 8192.
        seen = 0
        while (reading) {
            when (val decodeElementIndex: Int = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    address = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Optional strings use the nullable decoder, so an explicit null in the input
                    // is accepted and leaves the field null; the earlier value is passed as
                    // previousValue.
                    district = beginStructure.decodeNullableSerializableElement(
                        descriptor, 1, StringSerializer, district,
                    )
                    seen = seen or 2
                }
                2 -> {
                    city = beginStructure.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    label = beginStructure.decodeNullableSerializableElement(
                        descriptor, 3, StringSerializer, label,
                    )
                    seen = seen or 8
                }
                4 -> {
                    // lat and lng are decoded as primitive doubles, so the input must carry a
                    // number here; unlike the optional strings, there is no null path.
                    lat = beginStructure.decodeDoubleElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    lng = beginStructure.decodeDoubleElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    zipcode = beginStructure.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    geoSource = beginStructure.decodeNullableSerializableElement(
                        descriptor, 7, StringSerializer, geoSource,
                    )
                    seen = seen or 128
                }
                8 -> {
                    geoProvider = beginStructure.decodeNullableSerializableElement(
                        descriptor, 8, StringSerializer, geoProvider,
                    )
                    seen = seen or 256
                }
                9 -> {
                    region = beginStructure.decodeNullableSerializableElement(
                        descriptor, 9, StringSerializer, region,
                    )
                    seen = seen or 512
                }
                10 -> {
                    regionLabel = beginStructure.decodeNullableSerializableElement(
                        descriptor, 10, StringSerializer, regionLabel,
                    )
                    seen = seen or 1024
                }
                11 -> {
                    department = beginStructure.decodeNullableSerializableElement(
                        descriptor, 11, StringSerializer, department,
                    )
                    seen = seen or 2048
                }
                12 -> {
                    dptLabel = beginStructure.decodeNullableSerializableElement(
                        descriptor, 12, StringSerializer, dptLabel,
                    )
                    seen = seen or 4096
                }
                13 -> {
                    country = beginStructure.decodeNullableSerializableElement(
                        descriptor, 13, StringSerializer, country,
                    )
                    seen = seen or 8192
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // address, city, lat, lng and zipcode are required.
        if ((seen and 117) != 117) {
            // 117 is 1 + 4 + 16 + 32 + 64, the bits of address, city, lat, lng and zipcode. For
            // example, input missing only lng gives seen and 117 equal to 85, so this throws
            // naming lng.
            throwMissingFieldException(seen, 117, descriptor)
        }
        // Optional elements that never appeared reach the constructor as null because their
        // variables were never assigned; the !! on the required strings cannot fail once the mask
        // check has passed.
        return RealEstateDravoVelRequest.Location(
            address!!,
            district,
            city!!,
            label,
            lat,
            lng,
            zipcode!!,
            geoSource,
            geoProvider,
            region,
            regionLabel,
            department,
            dptLabel,
            country,
        )
    }

    /**
     * The index order matches the descriptor, with .nullable wrappers exactly where addElement
     * marks an element as optional.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer,
        StringSerializer.nullable,
        DoubleSerializer,
        DoubleSerializer,
        StringSerializer,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
    )

    override fun serialize(
        encoder: Encoder,
        value: RealEstateDravoVelRequest.Location,
    ) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        RealEstateDravoVelRequest.Location.`write$Self`(
            value,
            beginStructure,
            descriptor,
        )
        beginStructure.endStructure(descriptor)
    }
}
