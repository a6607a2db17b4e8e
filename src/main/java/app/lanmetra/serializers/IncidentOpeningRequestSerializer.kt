/*
 * Converts IncidentOpeningRequest to and from kotlinx.serialization formats. Its two elements are
 * a required reason string and an optional message that may be null. Decoding reads whichever
 * indices the decoder reports, notes each one in a bit mask, and passes the mask and values to the
 * entity constructor. Encoding lets the entity write its own fields inside a structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest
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
public object IncidentOpeningRequestSerializer : GeneratedSerializer<IncidentOpeningRequest> {
    /**
     * Reason comes first and is required; message comes second and is optional. childSerializers
     * and the index branches follow the same order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.IncidentOpeningRequest", this, 2).apply {
        addElement("reason", false)
        addElement("message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // A plain String serializer for reason and a nullable one for message, matching how each
        // is decoded below.
        return arrayOf(String.serializer(),
                String.serializer().nullable)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): IncidentOpeningRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var reason: String? = null
        var message: String? = null
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // Reason is read as a non-nullable primitive string, not through the
                        // nullable path that message uses.
                        reason = input.decodeStringElement(descriptor, 0)
                        seenElements = seenElements or 1
                    }
                    1 -> {
                        // The non-null String serializer is passed because this call accepts null
                        // itself, so an explicit null message still sets bit 2.
                        message = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                        seenElements = seenElements or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // A mask of 3 means both elements arrived. A mask of 2 means only message arrived, and
        // reason is then null. This method passes either case on unchecked.
        return IncidentOpeningRequest(seenElements, reason, message, null)
    }

    override fun serialize(encoder: Encoder, obj: IncidentOpeningRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The entity's write method emits the fields between the begin and end calls on the same
        // structure.
        IncidentOpeningRequest.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
