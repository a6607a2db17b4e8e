/*
 * Converts PutFenneZoBookingEnabledRequest to and from a kotlinx.serialization structure holding
 * the single boolean booking_enabled_by_host. Writing is delegated to the model's own write method
 * between beginStructure and endStructure. Reading loops over element indices until the decoder
 * signals the end, then builds the request with a presence mask.
 */
package app.fennezo.serializers

import fr.ixvator.repositories.holidaysadmanagement.models.PutFenneZoBookingEnabledRequest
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
object PutFenneZoBookingEnabledRequestSerializer :
    GeneratedSerializer<PutFenneZoBookingEnabledRequest> {
    /**
     * There is only one element, so index 0 is the only valid field index in deserialize and the
     * only entry in childSerializers.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.holidaysadmanagement.models.PutFenneZoBookingEnabledRequest", this, 1).apply {
        addElement("booking_enabled_by_host", false)
    }

    override fun serialize(encoder: Encoder, value: PutFenneZoBookingEnabledRequest) {
        val output = encoder.beginStructure(descriptor)
        PutFenneZoBookingEnabledRequest.`write$Self$FenneZoManagementRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): PutFenneZoBookingEnabledRequest {
        // The mask stays 0 when the field is absent, leaving the value false, and becomes 1 once
        // index 0 is decoded.
        var bitMask: Int = 0
        val input = decoder.beginStructure(descriptor)
        var booking_enabled_by_host: Boolean = false
        loop@while (true) {
            val index = input.decodeElementIndex(descriptor)
            // -1 ends the loop, and any index other than 0 aborts decoding with
            // UnknownFieldException.
            when (index) {
                -1 -> break@loop
                0 -> booking_enabled_by_host = input.decodeBooleanElement(descriptor, 0)
                else -> throw UnknownFieldException(index)
            }
            bitMask = (bitMask or (1 shl index))
        }
        // endStructure runs only after the loop ends normally. A thrown exception skips it.
        input.endStructure(descriptor)
        return PutFenneZoBookingEnabledRequest(bitMask, booking_enabled_by_host, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer())
}
