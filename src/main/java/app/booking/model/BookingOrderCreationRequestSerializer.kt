/*
 * Decodes and encodes BookingOrderCreationRequest with kotlinx.serialization across ten elements,
 * all marked required. They are the listing id, arrival and departure date strings, four guest
 * counts, and the traveller's names and phone. deserialize reads primitives with
 * decodeStringElement and decodeIntElement and records each index as a bit in a mask. It then
 * passes the mask and the values to the model's constructor. serialize delegates the writing to
 * the model.
 */
package app.booking.model

import fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationRequest
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BookingOrderCreationRequestSerializer : GeneratedSerializer<BookingOrderCreationRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationRequest", this, 10).apply {
            // The false flag marks each element required; indices run from list_id at 0 to
            // tripper_phone_number at 9.
            addElement("list_id", false)
            addElement("arrival_date", false)
            addElement("departure_date", false)
            addElement("number_adults", false)
            addElement("number_children", false)
            addElement("number_babies", false)
            addElement("number_pets", false)
            addElement("tripper_first_name", false)
            addElement("tripper_last_name", false)
            addElement("tripper_phone_number", false)
        }

    /**
     * No entry here is nullable, and list_id alone uses a custom serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringAsLongSerializer,
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )

    override fun deserialize(decoder: Decoder): BookingOrderCreationRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var elementString: String? = null
        var elementString2: String? = null
        var string: String? = null
        var tripperLastName: String? = null
        var tripperPhoneNumber: String? = null
        // String locals start null and Int locals start at 0, so a missing count cannot be told
        // apart from a zero by its value alone; bits records which elements were actually read.
        var elementAsLong: String? = null
        var elementInt: Int = 0
        var elementInt2: Int = 0
        var elementInt3: Int = 0
        var elementInt4: Int = 0
        // Bit n marks element n. A complete request gives bits = 1023, and omitting number_pets
        // (bit 64) leaves 959.
        var bits = 0
        var flag = true

        // Only index -1 ends the loop; an index above 9 throws UnknownFieldException.
        while (flag) {
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // list_id goes through StringAsLongSerializer with the previous value passed
                    // in. The other elements use the plain primitive decoders, which take no
                    // previous value.
                    elementAsLong = composite.decodeSerializableElement(descriptor, 0, StringAsLongSerializer, elementAsLong)
                    bits = bits or 1
                }
                1 -> {
                    // elementString holds arrival_date, elementString2 holds departure_date, and
                    // string holds tripper_first_name.
                    elementString = composite.decodeStringElement(descriptor, 1)
                    bits = bits or 2
                }
                2 -> {
                    elementString2 = composite.decodeStringElement(descriptor, 2)
                    bits = bits or 4
                }
                3 -> {
                    // elementInt through elementInt4 hold number_adults, number_children,
                    // number_babies and number_pets, in that order.
                    elementInt = composite.decodeIntElement(descriptor, 3)
                    bits = bits or 8
                }
                4 -> {
                    elementInt2 = composite.decodeIntElement(descriptor, 4)
                    bits = bits or 16
                }
                5 -> {
                    elementInt3 = composite.decodeIntElement(descriptor, 5)
                    bits = bits or 32
                }
                6 -> {
                    elementInt4 = composite.decodeIntElement(descriptor, 6)
                    bits = bits or 64
                }
                7 -> {
                    string = composite.decodeStringElement(descriptor, 7)
                    bits = bits or 128
                }
                8 -> {
                    tripperLastName = composite.decodeStringElement(descriptor, 8)
                    bits = bits or 256
                }
                9 -> {
                    tripperPhoneNumber = composite.decodeStringElement(descriptor, 9)
                    bits = bits or 512
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // After the mask, the arguments follow the element indices. A missing required element
        // arrives as null or 0 with its bit clear.
        return BookingOrderCreationRequest(bits, elementAsLong, elementString, elementString2, elementInt, elementInt2, elementInt3, elementInt4, string, tripperLastName, tripperPhoneNumber, null)
    }

    /**
     * Writing is delegated to the model's write function, between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: BookingOrderCreationRequest) {
        val target = descriptor
        val local10 = encoder.beginStructure(target)
        BookingOrderCreationRequest.`write$Self$BookingManagementRepository`(value, local10, target)
        local10.endStructure(target)
    }
}
