/*
 * Decodes and encodes BookingApprovalResponse with kotlinx.serialization across eleven optional
 * elements. deserialize walks the element indices the decoder reports and stores each value in a
 * local. It also sets the matching bit in a presence mask, then builds the model from the mask and
 * the locals. The descriptor, childSerializers and the when branches all share one index order, so
 * reordering one without the others misroutes values. serialize hands the writing to the model's
 * own write function, between beginStructure and endStructure.
 */
package app.booking.model

import fr.ixvator.core.Price
import fr.ixvator.repositories.bookingmanagement.models.AcceptanceRateLevel
import fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse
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
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object BookingApprovalResponseSerializer : GeneratedSerializer<BookingApprovalResponse> {
    /**
     * Element order here fixes each index, from nights_amount at 0 to
     * account_bookings_refused_by_host at 10. The true flag marks every element optional, so any
     * of them may be absent from input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.bookingmanagement.models.BookingApprovalResponse", this, 11).apply {
            addElement("nights_amount", true)
            addElement("deposit", true)
            addElement("deposit_percent", true)
            addElement("first_name", true)
            addElement("list_id", true)
            addElement("acceptance_percent", true)
            addElement("acceptance_level", true)
            addElement("previous_acceptance_percent", true)
            addElement("previous_acceptance_level", true)
            addElement("account_bookings_accepted_by_host", true)
            addElement("account_bookings_refused_by_host", true)
        }

    /**
     * Each position matches the descriptor index, and every entry is nullable. Positions 6 and 8
     * reuse the acceptance-level serializers held in the model's own table, cast to the expected
     * type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            PriceSerializer.nullable,
            PriceSerializer.nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            StringAsLongSerializer.nullable,
            Int.serializer().nullable,
            (BookingApprovalResponse.`$childSerializers`[6].value as KSerializer<AcceptanceRateLevel>).nullable,
            Int.serializer().nullable,
            (BookingApprovalResponse.`$childSerializers`[8].value as KSerializer<AcceptanceRateLevel>).nullable,
            Int.serializer().nullable,
            Int.serializer().nullable
        )

    override fun deserialize(decoder: Decoder): BookingApprovalResponse {
        val target = descriptor
        val composite = decoder.beginStructure(target)
        val serializers = BookingApprovalResponse.`$childSerializers`
        var acceptanceLevel: AcceptanceRateLevel? = null
        var previousAcceptanceLevel: AcceptanceRateLevel? = null
        var firstName: String? = null
        var depositPercent: Int? = null
        var bookingsAcceptedByHost: Int? = null
        var previousAcceptancePercent: Int? = null
        var acceptancePercent: Int? = null
        var listId: String? = null
        var bookingsRefusedByHost: Int? = null
        var nightsAmount: Price? = null
        var deposit: Price? = null
        // Bit n is set once element n is read. For example, reading nights_amount and list_id
        // gives 1 or 16 = 17. A repeated element sets the same bit again, so the mask does not
        // change.
        var seenFields = 0
        var reading = 1
        // The loop ends only when decodeElementIndex returns -1; any index outside 0..10 throws
        // UnknownFieldException.
        while (reading != 0) {
            val index = composite.decodeElementIndex(target)

            seenFields = when (index) {
                -1 -> {
                    reading = 0
                    seenFields
                }
                0 -> {
                    // The local's current value is passed back as the previous value, so a
                    // repeated key is decoded with the earlier result in hand.
                    nightsAmount = composite.decodeNullableSerializableElement(target, 0, PriceSerializer, nightsAmount)
                    seenFields or 1
                }
                1 -> {
                    deposit = composite.decodeNullableSerializableElement(target, 1, PriceSerializer, deposit)
                    seenFields or 2
                }
                2 -> {
                    depositPercent = composite.decodeNullableSerializableElement(target, 2, Int.serializer(), depositPercent)
                    seenFields or 4
                }
                3 -> {
                    firstName = composite.decodeNullableSerializableElement(target, 3, String.serializer(), firstName)
                    seenFields or 8
                }
                4 -> {
                    // list_id is read through StringAsLongSerializer but kept in a String local.
                    listId = composite.decodeNullableSerializableElement(target, 4, StringAsLongSerializer, listId)
                    seenFields or 16
                }
                5 -> {
                    acceptancePercent = composite.decodeNullableSerializableElement(target, 5, Int.serializer(), acceptancePercent)
                    seenFields or 32
                }
                6 -> {
                    // The table entry is read as a generic value, so it has to be cast; index 6
                    // must stay an AcceptanceRateLevel serializer for this to succeed.
                    acceptanceLevel = composite.decodeNullableSerializableElement(target, 6, serializers[6].value as DeserializationStrategy<AcceptanceRateLevel>, acceptanceLevel)
                    seenFields or 64
                }
                7 -> {
                    previousAcceptancePercent = composite.decodeNullableSerializableElement(target, 7, Int.serializer(), previousAcceptancePercent)
                    seenFields or 128
                }
                8 -> {
                    previousAcceptanceLevel = composite.decodeNullableSerializableElement(target, 8, serializers[8].value as DeserializationStrategy<AcceptanceRateLevel>, previousAcceptanceLevel)
                    seenFields or 256
                }
                9 -> {
                    bookingsAcceptedByHost = composite.decodeNullableSerializableElement(target, 9, Int.serializer(), bookingsAcceptedByHost)
                    seenFields or 512
                }
                10 -> {
                    bookingsRefusedByHost = composite.decodeNullableSerializableElement(target, 10, Int.serializer(), bookingsRefusedByHost)
                    seenFields or 1024
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // This is reached only after index -1, so an exception thrown by any element decode skips
        // it.
        composite.endStructure(target)
        // Elements that never appeared reach the constructor as null, with their bits clear in
        // seenFields.
        return BookingApprovalResponse(seenFields, nightsAmount, deposit, depositPercent, firstName, listId, acceptancePercent, acceptanceLevel, previousAcceptancePercent, previousAcceptanceLevel, bookingsAcceptedByHost, bookingsRefusedByHost, null)
    }

    /**
     * Field writing is delegated entirely to the model's write function, framed by beginStructure
     * and endStructure on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: BookingApprovalResponse) {
        val target = descriptor
        val local9 = encoder.beginStructure(target)
        BookingApprovalResponse.`write$Self$BookingManagementRepository`(value, local9, target)
        local9.endStructure(target)
    }
}
