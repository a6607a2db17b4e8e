/*
 * Reads and writes BookingOrderCreationResponse as a structure with two required keys, booking_id
 * and order_id. deserialize loops over the element indexes that the decoder reports and decodes
 * each value into a local. It records in a bit mask which keys were seen and builds the object
 * only once both bits are set. serialize hands the field writing to the model's write$Self between
 * beginStructure and endStructure.
 */
package app.booking.model

import fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationResponse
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
import kotlinx.serialization.internal.throwMissingFieldException
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object BookingOrderCreationResponseSerializer :
    GeneratedSerializer<BookingOrderCreationResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.bookingmanagement.models.BookingOrderCreationResponse",
        generatedSerializer = this,
        elementsCount = 2
    ).apply {
        // Position fixes the index: booking_id is element 0 and order_id is element 1, and
        // deserialize and childSerializers rely on these same indexes.
        addElement("booking_id", isOptional = false)
        addElement("order_id", isOptional = false)
    }

    /**
     * Serializers follow the descriptor's index order: booking_id goes through
     * StringAsLongSerializer, and order_id is read as a plain string.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringAsLongSerializer, String.serializer())
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): BookingOrderCreationResponse {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        // Bit mask of the keys read so far: value 1 marks booking_id and value 2 marks order_id.
        var seen = 0
        var bookingId: String? = null
        var orderId: String? = null
        var decoding = true
        while (decoding) {
            // Keys may arrive in any order. -1 ends the loop, and any index other than 0 or 1
            // raises UnknownFieldException.
            val index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    bookingId = structure.decodeSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = StringAsLongSerializer,
                        previousValue = bookingId
                    )
                    // Setting the bit here lets the check after the loop tell that booking_id was
                    // present.
                    seen = seen or 1
                }
                1 -> {
                    orderId = structure.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        structure.endStructure(descriptor)
        // Both elements are required; report the ones the input lacked
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // Example: an input with only order_id gives seen = 2, and 2 and 3 = 2, which is not 3, so
        // the check above throws for booking_id. Reaching this line means both bits were set, so
        // both !! assertions hold.
        return BookingOrderCreationResponse(bookingId = bookingId!!, orderId = orderId!!)
    }

    override fun serialize(encoder: Encoder, value: BookingOrderCreationResponse) {
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        // Writing the fields is delegated to the model's write$Self, which receives this
        // descriptor.
        BookingOrderCreationResponse.`write$Self`(self = value, output = structure, serialDesc = descriptor)
        structure.endStructure(descriptor)
    }
}
