/*
 * Decodes and encodes BookingCancellationResponse with kotlinx.serialization across nine optional
 * elements: start and end date-times, the listing id and the acceptance figures. deserialize loops
 * over the element indices, keeps each decoded value in a local and records it as a bit in a
 * presence mask. It then passes the mask and the locals to the model's constructor. The
 * descriptor, childSerializers and the when branches share one index order. serialize delegates
 * the writing to the model between beginStructure and endStructure.
 */
package app.booking.model

import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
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
import serializers7.LocalDateTimeCompatSerializer
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BookingCancellationResponseSerializer : GeneratedSerializer<BookingCancellationResponse> {
    /**
     * Indices follow this order, from date_start at 0 through account_bookings_refused_by_host at
     * 8. All elements are optional, so none has to appear in input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.bookingmanagement.models.BookingCancellationResponse", this, 9).apply {
            addElement("date_start", true)
            addElement("date_end", true)
            addElement("list_id", true)
            addElement("acceptance_percent", true)
            addElement("acceptance_level", true)
            addElement("previous_acceptance_percent", true)
            addElement("previous_acceptance_level", true)
            addElement("account_bookings_accepted_by_host", true)
            addElement("account_bookings_refused_by_host", true)
        }

    /**
     * Both date elements use LocalDateTimeCompatSerializer. Positions 4 and 6 take the
     * acceptance-level serializers from the model's own table, cast to the expected type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            LocalDateTimeCompatSerializer.nullable,
            LocalDateTimeCompatSerializer.nullable,
            StringAsLongSerializer.nullable,
            Int.serializer().nullable,
            (BookingCancellationResponse.`$childSerializers`[4].value as KSerializer<AcceptanceRateLevel>).nullable,
            Int.serializer().nullable,
            (BookingCancellationResponse.`$childSerializers`[6].value as KSerializer<AcceptanceRateLevel>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): BookingCancellationResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = BookingCancellationResponse.`$childSerializers`
        var dateStart: LocalDateTime? = null
        var acceptanceLevel: AcceptanceRateLevel? = null
        var acceptancePercent: Int? = null
        var bookingsAcceptedByHost: Int? = null
        var dateEnd: LocalDateTime? = null
        var previousAcceptanceLevel: AcceptanceRateLevel? = null
        var listId: String? = null
        var previousAcceptancePercent: Int? = null
        var bookingsRefusedByHost: Int? = null
        // i is the presence mask, with bit n for element n. For example, decoding date_end,
        // acceptance_percent and acceptance_level gives 2 or 8 or 16 = 26.
        var i = 0
        // flag turns false only on index -1; the loop does not stop early even after all nine bits
        // are set.
        var flag = true
        while (flag) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            i = when (elementIndex) {
                -1 -> {
                    flag = false
                    i
                }
                0 -> {
                    dateStart = composite.decodeNullableSerializableElement(descriptor, 0, LocalDateTimeCompatSerializer, dateStart)
                    i or 1
                }
                1 -> {
                    dateEnd = composite.decodeNullableSerializableElement(descriptor, 1, LocalDateTimeCompatSerializer, dateEnd)
                    i or 2
                }
                2 -> {
                    // list_id is read with StringAsLongSerializer yet stored in a String local.
                    listId = composite.decodeNullableSerializableElement(descriptor, 2, StringAsLongSerializer, listId)
                    i or 4
                }
                3 -> {
                    acceptancePercent = composite.decodeNullableSerializableElement(descriptor, 3, Int.serializer(), acceptancePercent)
                    i or 8
                }
                4 -> {
                    // Each element is decoded with its local's current value as the previous
                    // value, so a repeated key sees the earlier result and sets the same bit
                    // again.
                    acceptanceLevel = composite.decodeNullableSerializableElement(descriptor, 4, serializers[4].value as DeserializationStrategy<AcceptanceRateLevel>, acceptanceLevel)
                    i or 16
                }
                5 -> {
                    previousAcceptancePercent = composite.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), previousAcceptancePercent)
                    i or 32
                }
                6 -> {
                    previousAcceptanceLevel = composite.decodeNullableSerializableElement(descriptor, 6, serializers[6].value as DeserializationStrategy<AcceptanceRateLevel>, previousAcceptanceLevel)
                    i or 64
                }
                7 -> {
                    bookingsAcceptedByHost = composite.decodeNullableSerializableElement(descriptor, 7, Int.serializer(), bookingsAcceptedByHost)
                    i or 128
                }
                8 -> {
                    bookingsRefusedByHost = composite.decodeNullableSerializableElement(descriptor, 8, Int.serializer(), bookingsRefusedByHost)
                    i or 256
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // This is reached only after index -1; an exception from any element decode means
        // endStructure is never called.
        composite.endStructure(descriptor)
        // Elements never seen stay null here and have their bit clear in i.
        return BookingCancellationResponse(i, dateStart, dateEnd, listId, acceptancePercent, acceptanceLevel, previousAcceptancePercent, previousAcceptanceLevel, bookingsAcceptedByHost, bookingsRefusedByHost, null)
    }

    /**
     * Writing is delegated to the model's write function, inside beginStructure and endStructure
     * on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BookingCancellationResponse) {
        val target = descriptor
        val local11 = encoder.beginStructure(target)
        BookingCancellationResponse.`write$Self$BookingManagementRepository`(value, local11, target)
        local11.endStructure(target)
    }
}
