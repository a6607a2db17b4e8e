// Uses kotlinx.serialization's plugin-internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.realestate.serializer

import fr.ixvator.core.Price
import fr.ixvator.repositories.garnotec.entity.LeadTypeEntity
import fr.ixvator.repositories.garnotec.entity.LocationEntity
import fr.ixvator.repositories.garnotec.entity.OriginEntity
import fr.ixvator.repositories.garnotec.entity.ProEstimationRequest
import fr.ixvator.repositories.garnotec.entity.SurroundingProResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers3.DecimalPriceSerializer

/**
 * Reads and writes a ProEstimationRequest of seventeen elements. Most are required, marked false
 * in addElement; only estimated_price, estimate_min_range, estimate_max_range and sale_forecast
 * are optional and nullable.
 */
object ProEstimationRequestSerializer : GeneratedSerializer<ProEstimationRequest> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.ProEstimationRequest",
                this@ProEstimationRequestSerializer, 17)
        // false marks a required element. The index order set here must match the when branches,
        // the mask bits and childSerializers.
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("email", false)
        serialDescriptor.addElement("nb_room", false)
        serialDescriptor.addElement("surface", false)
        serialDescriptor.addElement("lead_type", false)
        serialDescriptor.addElement("origin", false)
        serialDescriptor.addElement("estimated_price", true)
        serialDescriptor.addElement("estimate_min_range", true)
        serialDescriptor.addElement("estimate_max_range", true)
        serialDescriptor.addElement("pros", false)
        serialDescriptor.addElement("location", false)
        serialDescriptor.addElement("sale_forecast", true)
        serialDescriptor.addElement("recommandation_event_id", false)
        serialDescriptor.addElement("device", false)
        serialDescriptor.addElement("type_id", false)
        serialDescriptor.addElement("phone", false)
        serialDescriptor.addElement("user_id", false)
        descriptor = serialDescriptor
    }

    /**
     * ProEstimationRequest has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The casts are unchecked because the entries in `$childSerializers` carry no concrete element
     * type; entries 4, 5 and 9 are cast to the LeadTypeEntity, OriginEntity and
     * List<SurroundingProResponse> strategies.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ProEstimationRequest {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // Read once per call. Only entries 4, 5 and 9 are used, and each serializer is taken
        // through .value.
        val lazySerializers = ProEstimationRequest.`$childSerializers`
        // Bit mask of the decoded elements, handed to the serialization constructor
        var seen = 0
        var name: String? = null
        var email: String? = null
        // Required Int elements start at 0 and required strings at null. These placeholders reach
        // the constructor only when the element was absent, and in that case its bit in seen is
        // clear.
        var nbRooms = 0
        var surface = 0
        var leadType: LeadTypeEntity? = null
        var origin: OriginEntity? = null
        var estimatedPrice: Price? = null
        var estimateMinRange: Price? = null
        var estimateMaxRange: Price? = null
        var pros: List<SurroundingProResponse>? = null
        var location: LocationEntity? = null
        var saleForecast: String? = null
        var recommandationEventId: String? = null
        var device: String? = null
        var typeId = 0
        var phone: String? = null
        var userId: String? = null
        var decodeElementIndex: Int
        var decoding = true
        while (decoding) {
            decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> decoding = false
                0 -> {
                    // decodeStringElement reads a non-null string, so required string elements
                    // have no null path here.
                    name = beginStructure.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    email = beginStructure.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    nbRooms = beginStructure.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    surface = beginStructure.decodeIntElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    // lead_type takes its serializer from the entity's own table rather than a
                    // fixed one. The non-nullable decodeSerializableElement is used because the
                    // element is not nullable.
                    leadType = beginStructure.decodeSerializableElement(
                        descriptor,
                        4,
                        lazySerializers[4].value as DeserializationStrategy<LeadTypeEntity>,
                        leadType
                    )
                    seen = seen or 0x10
                }

                5 -> {
                    origin = beginStructure.decodeSerializableElement(
                        descriptor,
                        5,
                        lazySerializers[5].value as DeserializationStrategy<OriginEntity>,
                        origin
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    // Optional prices use the nullable decode call with DecimalPriceSerializer,
                    // which sees only non-null values.
                    estimatedPrice = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        DecimalPriceSerializer,
                        estimatedPrice
                    )
                    seen = seen or 0x40
                }

                7 -> {
                    estimateMinRange = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        DecimalPriceSerializer,
                        estimateMinRange
                    )
                    seen = seen or 0x80
                }

                8 -> {
                    estimateMaxRange = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        DecimalPriceSerializer,
                        estimateMaxRange
                    )
                    // 0x100 is 1 shl 8, the bit for estimate_max_range at index 8.
                    seen = seen or 0x100
                }

                9 -> {
                    pros = beginStructure.decodeSerializableElement(
                        descriptor,
                        9,
                        lazySerializers[9].value as DeserializationStrategy<List<SurroundingProResponse>>,
                        pros
                    )
                    seen = seen or 0x200
                }

                10 -> {
                    // location is nested and required. It is decoded directly with
                    // LocationEntitySerializer through the non-nullable call, and the nested
                    // object's own mask stays inside that serializer.
                    location = beginStructure.decodeSerializableElement(
                        descriptor,
                        10,
                        LocationEntitySerializer,
                        location
                    )
                    seen = seen or 0x400
                }

                11 -> {
                    saleForecast = beginStructure.decodeNullableSerializableElement(
                        descriptor,
                        11,
                        StringSerializer,
                        saleForecast
                    )
                    // 0x800 is 1 shl 11, the bit for the optional sale_forecast.
                    seen = seen or 0x800
                }

                12 -> {
                    recommandationEventId =
                        beginStructure.decodeStringElement(descriptor, 12)
                    seen = seen or 0x1000
                }
                13 -> {
                    device = beginStructure.decodeStringElement(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    typeId = beginStructure.decodeIntElement(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    phone = beginStructure.decodeStringElement(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    userId = beginStructure.decodeStringElement(descriptor, 16)
                    // With every element present the mask is 0x1FFFF. The thirteen required
                    // elements alone give 0x1F63F, and the four optional ones add 0x9C0.
                    seen = seen or 0x10000
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // The structure is closed before construction, so the decoder has finished this object
        // when the constructor runs.
        beginStructure.endStructure(descriptor)
        // Arguments follow the element order, with the mask first and the serialization-marker
        // null last.
        return ProEstimationRequest(
            seen,
            name,
            email,
            nbRooms,
            surface,
            leadType,
            origin,
            estimatedPrice,
            estimateMinRange,
            estimateMaxRange,
            pros,
            location,
            saleForecast,
            recommandationEventId,
            device,
            typeId,
            phone,
            userId,
            null
        )
    }

    /**
     * Index i describes element i. Required elements get non-null serializers, the four optional
     * ones get nullable DecimalPriceSerializer or StringSerializer, and entries 4, 5 and 9 come
     * from the same `$childSerializers` table deserialize uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ProEstimationRequest.`$childSerializers`
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            IntSerializer,
            IntSerializer,
            lazySerializers[4].value,
            lazySerializers[5].value,
            DecimalPriceSerializer.nullable,
            DecimalPriceSerializer.nullable,
            DecimalPriceSerializer.nullable,
            lazySerializers[9].value,
            LocationEntitySerializer,
            StringSerializer.nullable,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer)
    }

    /**
     * ProEstimationRequest's write$Self$GarnoTecRepository writes the fields to the open encoder,
     * between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: ProEstimationRequest) {
        val descriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(descriptor)
        ProEstimationRequest.`write$Self$GarnoTecRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }
}
