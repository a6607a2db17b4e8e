/*
 * Converts SubmitCancellationReasonRequest to and from kotlinx.serialization formats. Its elements
 * are a required reason string and an optional message that may be null. Decoding loops over the
 * indices the decoder reports, stores each value, sets one mask bit per element, and hands mask
 * and values to the entity constructor. Encoding opens a structure, lets the entity write its
 * fields, then closes the structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SubmitCancellationReasonRequestSerializer :
    GeneratedSerializer<SubmitCancellationReasonRequest> {
    /**
     * The element count of 2 must match the addElement calls. Reason at index 0 is required and
     * message at index 1 is optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest", this, 2).apply {
        addElement("reason", false)
        addElement("message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Non-null String for reason and nullable String for message, in descriptor order.
        return arrayOf(String.serializer(),
                String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder):
            SubmitCancellationReasonRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var reason: String? = null
        var message: String? = null
        // Keeps reading indices until DECODE_DONE, so the order in the input does not matter.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // Reason uses the primitive string read, which does not take the null path
                        // that message takes.
                        reason = input.decodeStringElement(descriptor, 0)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        // The nullable call receives the plain String serializer and handles a
                        // null value itself. The current message is passed as the previous value.
                        message = input.decodeNullableSerializableElement(descriptor, 1,
                            String.serializer(), message)
                        // Bit 2 is set for message even when its value is an explicit null, so a
                        // null message can be told apart from an absent one.
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // Reason only gives a mask of 1; both elements give 3. An absent reason reaches the
        // constructor as null, with no check in this method.
        return SubmitCancellationReasonRequest(seenElements, reason, message,
            null)
    }

    override fun serialize(encoder: Encoder,
                                       obj: SubmitCancellationReasonRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The write must sit between beginStructure and endStructure on the same structure.
        SubmitCancellationReasonRequest.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
