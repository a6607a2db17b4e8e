/*
 * Converts GetFenneZoResponse to and from any kotlinx.serialization format as a structure of two
 * booleans, booking_enabled_by_host and bookable_by_guest. serialize opens a structure, hands the
 * field writing to the model's own write method and then closes it. deserialize reads elements by
 * index in whatever order the decoder reports them, records in a bit mask which ones arrived, and
 * passes that mask to the model's constructor.
 */
package app.fennezo.serializers

import fr.ixvator.repositories.holidaysadmanagement.models.GetFenneZoResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object GetFenneZoResponseSerializer : GeneratedSerializer<GetFenneZoResponse> {
    /**
     * The order of the elements fixes indices 0 and 1, which deserialize and childSerializers rely
     * on. Neither element is marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.holidaysadmanagement.models.GetFenneZoResponse", this, 2).apply {
        addElement("booking_enabled_by_host", false)
        addElement("bookable_by_guest", false)
    }

    override fun serialize(encoder: Encoder, value: GetFenneZoResponse) {
        val output = encoder.beginStructure(descriptor)
        GetFenneZoResponse.`write$Self$FenneZoManagementRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GetFenneZoResponse {
        // Bit i is set once element i has been read. For example, input holding only
        // bookable_by_guest gives 1 shl 1 = 2.
        var bitMask: Int = 0
        val input = decoder.beginStructure(descriptor)
        var booking_enabled_by_host: Boolean = false
        var bookable_by_guest: Boolean = false
        // Elements may arrive in any order. A field that never arrives keeps its default of false.
        loop@while (true) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> break@loop
                0 -> booking_enabled_by_host = input.decodeBooleanElement(descriptor, 0)
                1 -> bookable_by_guest = input.decodeBooleanElement(descriptor, 1)
                else -> throw UnknownFieldException(index)
            }
            bitMask = (bitMask or (1 shl index))
        }
        input.endStructure(descriptor)
        return GetFenneZoResponse(bitMask, booking_enabled_by_host, bookable_by_guest, null)
    }

    /**
     * The entries must line up with the descriptor's element indices: Boolean for 0, Boolean for
     * 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), Boolean.serializer())
}
