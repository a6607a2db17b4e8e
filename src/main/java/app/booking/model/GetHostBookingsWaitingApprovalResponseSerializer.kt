/*
 * Reads and writes GetHostBookingsWaitingApprovalResponse as a structure of three optional keys:
 * list_id, title and nb_booking. Each key may be absent or explicitly null. deserialize loops over
 * the indexes that the decoder reports, stores each value in a nullable local, and builds the
 * response from whatever it found. Since no presence mask is kept, a missing key just leaves its
 * property null. serialize delegates field writing to the model's write$Self.
 */
package app.booking.model

import fr.ixvator.repositories.bookingmanagement.models.GetHostBookingsWaitingApprovalResponse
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
import serializers7.StringAsLongSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GetHostBookingsWaitingApprovalResponseSerializer :
    GeneratedSerializer<GetHostBookingsWaitingApprovalResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.bookingmanagement.models.GetHostBookingsWaitingApprovalResponse",
        generatedSerializer = this,
        elementsCount = 3
    ).apply {
        // isOptional = true lets the input leave out a key without a missing-field error. All
        // three keys are marked this way.
        addElement("list_id", isOptional = true)
        addElement("title", isOptional = true)
        addElement("nb_booking", isOptional = true)
    }

    /**
     * Order matches the descriptor's indexes. Each serializer is wrapped in nullable, so an
     * explicit null is accepted. list_id is read through StringAsLongSerializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringAsLongSerializer.nullable,
            String.serializer().nullable,
            Int.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun deserialize(decoder: Decoder): GetHostBookingsWaitingApprovalResponse {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        // Locals start at null, and that is also the result for any key that never arrives.
        var listId: String? = null
        var title: String? = null
        var bookingNumber: Int? = null
        var decoding = true
        while (decoding) {
            // -1 ends the loop. Indexes 0 to 2 map to list_id, title and nb_booking in descriptor
            // order, and anything else raises UnknownFieldException.
            val index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                // Decoding through StringAsLongSerializer still assigns a String? to listId.
                0 -> listId = structure.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = StringAsLongSerializer,
                    previousValue = listId
                )
                1 -> title = structure.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = String.serializer(),
                    previousValue = title
                )
                // nb_booking is decoded as an Int into bookingNumber. The key and the property
                // name differ, so only the index ties this branch to the descriptor entry.
                2 -> bookingNumber = structure.decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 2,
                    deserializer = Int.serializer(),
                    previousValue = bookingNumber
                )
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed once the decoder reports -1, before the response is built.
        structure.endStructure(descriptor)
        // Example: an input with only title yields listId = null, title set and bookingNumber =
        // null. An empty object yields all three as null.
        return GetHostBookingsWaitingApprovalResponse(
            listId = listId,
            title = title,
            bookingNumber = bookingNumber
        )
    }

    override fun serialize(encoder: Encoder, value: GetHostBookingsWaitingApprovalResponse) {
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        // Field writing is delegated to the model's write$Self, which receives this descriptor.
        GetHostBookingsWaitingApprovalResponse.`write$Self`(
            self = value,
            output = structure,
            serialDesc = descriptor
        )
        structure.endStructure(descriptor)
    }
}
