/*
 * Converts GetHostAdBookingResponse to and from a structured encoding, element by element, through
 * a fixed table of fourteen named elements. The descriptor fixes each element's index and key.
 * deserialize walks the keys the decoder reports and fills a local variable for each one. It
 * records which ones it saw in a bitmask and passes the mask to the class constructor. The nested
 * status goes through GetHostAdBookingStatusSerializer, and childSerializers must list one
 * serializer per element, in the same order as the descriptor.
 */
package fr.ixvator.repositories.bookingmanagement.models

import fr.ixvator.core.Price
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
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
import serializers3.PriceSerializer
import serializers7.InstantSerializer
import serializers7.LocalDateTimeCompatSerializer
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class)
internal object GetHostAdBookingResponseSerializer : GeneratedSerializer<GetHostAdBookingResponse> {
    /**
     * The element count of 14 must equal the number of addElement calls below, and the order of
     * those calls sets the index that deserialize and childSerializers use for each key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.bookingmanagement.models.GetHostAdBookingResponse",
        this,
        14,
    ).apply {
        // The true flag marks each element as optional, so a missing key does not fail decoding at
        // this level.
        addElement("id", true)
        addElement("created_at", true)
        addElement("date_start", true)
        addElement("date_end", true)
        addElement("status", true)
        addElement("refund_type", true)
        addElement("nights_amount", true)
        addElement("deposit", true)
        addElement("nb_adults", true)
        addElement("nb_children", true)
        addElement("nb_babies", true)
        addElement("nb_pets", true)
        addElement("user_id_host", true)
        addElement("tripper", true)
    }

    /**
     * Writing the fields is delegated to write$Self, and it must run between beginStructure and
     * endStructure so the output is opened and closed around it.
     */
    override fun serialize(encoder: Encoder, value: GetHostAdBookingResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        GetHostAdBookingResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): GetHostAdBookingResponse {
        var id: String? = null
        var createdAt: Instant? = null
        var dateStart: LocalDateTime? = null
        var dateEnd: LocalDateTime? = null
        var status: GetHostAdBookingResponse.Status? = null
        var refundType: GetHostAdBookingResponse.RefundType? = null
        var nightsAmount: Price? = null
        var deposit: Price? = null
        var adults: Int? = null
        var children: Int? = null
        var babies: Int? = null
        var pets: Int? = null
        var hostUserId: String? = null
        var tripper: GetHostAdBookingResponse.Tripper? = null
        // Bit i is set once element i has been read from the input.
        var seenFields = 0
        // The loop keeps asking the decoder for the next element index until it reports that the
        // structure is finished.
        var decoding = true
        val compositeDecoder = decoder.beginStructure(descriptor)
        while (decoding) {
            // Keys can come in any order. Each index is matched to its variable, so the order of
            // the input does not matter.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 is the decoder's end-of-structure signal.
                    decoding = false
                }
                0 -> {
                    // The variable's current value is passed in as the previous value, and the
                    // result replaces it, so a key that appears twice ends with the later read.
                    id = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringAsLongSerializer, id)
                    seenFields = seenFields or 1
                }
                1 -> {
                    createdAt = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, InstantSerializer, createdAt)
                    seenFields = seenFields or 2
                }
                2 -> {
                    dateStart = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, LocalDateTimeCompatSerializer, dateStart)
                    seenFields = seenFields or 4
                }
                3 -> {
                    dateEnd = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LocalDateTimeCompatSerializer, dateEnd)
                    seenFields = seenFields or 8
                }
                4 -> {
                    // Status is read through the GetHostAdBookingStatusSerializer object rather
                    // than through a serializer looked up from the Status class.
                    status = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, GetHostAdBookingStatusSerializer, status)
                    seenFields = seenFields or 16
                }
                5 -> {
                    // The serializer for refund_type is entry 5 of the class's own
                    // childSerializers array, cast without a check, so that entry must handle
                    // RefundType.
                    refundType = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        5,
                        GetHostAdBookingResponse.childSerializers[5].value as KSerializer<GetHostAdBookingResponse.RefundType>,
                        refundType,
                    )
                    seenFields = seenFields or 32
                }
                6 -> {
                    nightsAmount = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, PriceSerializer, nightsAmount)
                    seenFields = seenFields or 64
                }
                7 -> {
                    deposit = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, PriceSerializer, deposit)
                    seenFields = seenFields or 128
                }
                8 -> {
                    adults = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), adults)
                    seenFields = seenFields or 256
                }
                9 -> {
                    children = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, Int.serializer(), children)
                    seenFields = seenFields or 512
                }
                10 -> {
                    babies = compositeDecoder.decodeNullableSerializableElement(descriptor, 10, Int.serializer(), babies)
                    seenFields = seenFields or 1024
                }
                11 -> {
                    pets = compositeDecoder.decodeNullableSerializableElement(descriptor, 11, Int.serializer(), pets)
                    seenFields = seenFields or 2048
                }
                12 -> {
                    hostUserId = compositeDecoder.decodeNullableSerializableElement(descriptor, 12, String.serializer(), hostUserId)
                    seenFields = seenFields or 4096
                }
                13 -> {
                    tripper = compositeDecoder.decodeNullableSerializableElement(
                        descriptor,
                        13,
                        GetHostAdBookingResponse.Tripper.serializer(),
                        tripper,
                    )
                    seenFields = seenFields or 8192
                }
                else -> {
                    // Any index outside 0..13 means the decoder reported an element that this
                    // descriptor does not define.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure is called only after the loop ends, which closes the structure that
        // beginStructure opened.
        compositeDecoder.endStructure(descriptor)
        // The mask goes in first, then the values in descriptor order, then a trailing null. For
        // example, input with only id, status and tripper gives seenFields = 1 or 16 or 8192 =
        // 8209.
        return GetHostAdBookingResponse(
            seenFields,
            id,
            createdAt,
            dateStart,
            dateEnd,
            status,
            refundType,
            nightsAmount,
            deposit,
            adults,
            children,
            babies,
            pets,
            hostUserId,
            tripper,
            null,
        )
    }

    /**
     * Position i in this array must be the serializer for element i of the descriptor. Every entry
     * is wrapped with nullable to match the nullable properties.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringAsLongSerializer.nullable,
            InstantSerializer.nullable,
            LocalDateTimeCompatSerializer.nullable,
            LocalDateTimeCompatSerializer.nullable,
            GetHostAdBookingStatusSerializer.nullable,
            (GetHostAdBookingResponse.childSerializers[5].value as KSerializer<GetHostAdBookingResponse.RefundType>).nullable,
            PriceSerializer.nullable,
            PriceSerializer.nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            GetHostAdBookingResponse.Tripper.serializer().nullable,
        )
    }
}
