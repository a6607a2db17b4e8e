/*
 * Reads and writes SurroundingProsRequest as a 15-element kotlinx.serialization structure, using
 * CentsPriceSerializer for the estimate prices and LocationSerializer for location. The descriptor
 * fixes each element's name, index and optional flag, and deserialize, childSerializers and the
 * class's own writer all rely on that same index order. Adding or moving an element therefore
 * means updating all three together. Decoding stores each value in a local and records in a bit
 * mask which elements appeared, then hands the mask and values to the class constructor. Encoding
 * only opens and closes the structure and lets the class write its own fields.
 */
package fr.ixvator.repositories.garnotec.entity

import fr.ixvator.core.Price
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.CentsPriceSerializer

/**
 * The opt-in covers the internal serializer interface and descriptor class; the unchecked casts
 * are for the serializers taken from the class's child serializer table.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object SurroundingProsRequestSerializer : GeneratedSerializer<SurroundingProsRequest> {

    /**
     * Element i here is index i in every method below, and the count 15 must equal the number of
     * addElement calls and the size of the childSerializers array.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.garnotec.entity.SurroundingProsRequest", this, 15).apply {
            addElement("nb_room", isOptional = false)
            addElement("surface", isOptional = false)
            addElement("type_id", isOptional = false)
            // Only the three estimate prices, email, user_id, name and sales_forecast are marked
            // optional; every other element is flagged as required.
            addElement("estimate_price", isOptional = true)
            addElement("estimate_min_range", isOptional = true)
            addElement("estimate_max_range", isOptional = true)
            addElement("email", isOptional = true)
            addElement("user_id", isOptional = true)
            addElement("name", isOptional = true)
            addElement("lead_type", isOptional = false)
            addElement("device", isOptional = false)
            addElement("nb_result", isOptional = false)
            addElement("origin", isOptional = false)
            addElement("location", isOptional = false)
            addElement("sales_forecast", isOptional = true)
        }

    /**
     * The class takes no type parameters, so there are no serializers to supply here.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Elements may arrive in any order. Each case decodes with the serializer that matches its
     * childSerializers slot and sets bit 1 shl index in seen, so input holding only nb_room,
     * surface and type_id ends with seen = 1 or 2 or 4 = 7.
     */
    override fun deserialize(decoder: Decoder): SurroundingProsRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        val childSerializers = SurroundingProsRequest.`$childSerializers`
        var name: String? = null
        var leadType: LeadTypeEntity? = null
        var origin: OriginEntity? = null
        var location: SurroundingProsRequest.Location? = null
        var salesForecast: String? = null
        var estimatePrice: Price? = null
        var estimateMinRange: Price? = null
        var estimateMaxRange: Price? = null
        var email: String? = null
        var userId: String? = null
        var device: String? = null
        // Bit mask of the elements present in the input
        var seen = 0
        var reading = true
        // Numeric fields start at 0 and the others at null. If an element never appears, that
        // starting value is what reaches the constructor, and its mask bit stays clear.
        var nbRoom = 0
        var surface = 0
        var typeId = 0
        var nbResult = 0
        while (reading) {
            // An index of -1 means the decoder has no more elements; any other index outside 0 to
            // 14 falls to the else branch and throws UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> reading = false

                0 -> {
                    nbRoom = compositeDecoder.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    surface = compositeDecoder.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    typeId = compositeDecoder.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    // The current local is passed as the previous value, so a key that appears
                    // twice is decoded again and the later read replaces the earlier one.
                    estimatePrice = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        3,
                        CentsPriceSerializer,
                        estimatePrice
                    )
                    seen = seen or 8
                }

                4 -> {
                    estimateMinRange = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        4,
                        CentsPriceSerializer,
                        estimateMinRange
                    )
                    seen = seen or 16
                }

                5 -> {
                    estimateMaxRange = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        CentsPriceSerializer,
                        estimateMaxRange
                    )
                    seen = seen or 32
                }

                6 -> {
                    email = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        6,
                        String.serializer(),
                        email
                    )
                    seen = seen or 64
                }

                7 -> {
                    userId = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        7,
                        String.serializer(),
                        userId
                    )
                    seen = seen or 128
                }

                8 -> {
                    name = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        8,
                        String.serializer(),
                        name
                    )
                    seen = seen or 256
                }

                9 -> {
                    // Lead type and origin take their serializers from the class's lazy child
                    // table, cast unchecked to the entity type; the !! throws if that slot is
                    // null.
                    leadType = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        9,
                        childSerializers[9]!!.value as DeserializationStrategy<LeadTypeEntity>,
                        leadType
                    )
                    seen = seen or 512
                }

                10 -> {
                    // Device is a required non-null string, so it is read directly rather than
                    // through a nullable serializer.
                    device = compositeDecoder.decodeStringElement(descriptor, 10)
                    seen = seen or 1024
                }

                11 -> {
                    nbResult = compositeDecoder.decodeIntElement(descriptor, 11)
                    seen = seen or 2048
                }

                12 -> {
                    origin = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        12,
                        childSerializers[12]!!.value as DeserializationStrategy<OriginEntity>,
                        origin
                    )
                    seen = seen or 4096
                }

                13 -> {
                    location = compositeDecoder.decodeSerializableElement(
                        descriptor,
                        13,
                        LocationSerializer,
                        location
                    )
                    seen = seen or 8192
                }

                14 -> {
                    salesForecast = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        14,
                        String.serializer(),
                        salesForecast
                    )
                    seen = seen or 16384
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure must be closed after the loop and before the object is built, matching the
        // beginStructure call above.
        compositeDecoder.endStructure(descriptor)
        // The mask goes first, followed by the values in element order 0 to 14.
        return SurroundingProsRequest(
            seen,
            nbRoom,
            surface,
            typeId,
            estimatePrice,
            estimateMinRange,
            estimateMaxRange,
            email,
            userId,
            name,
            leadType,
            device,
            nbResult,
            origin,
            location,
            salesForecast,
            null
        )
    }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers mark the
     * elements that accept null, and slots 9 and 12 reuse the same table entries that deserialize
     * uses.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = SurroundingProsRequest.`$childSerializers`
        val array = arrayOfNulls<KSerializer<*>>(15)
        array[0] = Int.serializer()
        array[1] = Int.serializer()
        array[2] = Int.serializer()
        array[3] = CentsPriceSerializer.nullable
        array[4] = CentsPriceSerializer.nullable
        array[5] = CentsPriceSerializer.nullable
        array[6] = String.serializer().nullable
        array[7] = String.serializer().nullable
        array[8] = String.serializer().nullable
        array[9] = childSerializers[9]!!.value
        array[10] = String.serializer()
        array[11] = Int.serializer()
        array[12] = childSerializers[12]!!.value
        array[13] = LocationSerializer
        array[14] = String.serializer().nullable
        // Every slot from 0 to 14 is assigned above, so no null remains when the array is cast to
        // the non-null element type.
        return array as Array<KSerializer<*>>
    }

    /**
     * Each field is written by the class's own write method, which must run between beginStructure
     * and endStructure on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: SurroundingProsRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        SurroundingProsRequest.`write$Self$GarnoTecRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
