/*
 * Converts ElroNixRequest to and from kotlinx.serialization formats. Its single element, message,
 * may be left out or carry an explicit null. Decoding collects message and a bit mask of what was
 * read, then builds the entity from them. Encoding wraps the entity's own write method in a
 * structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ElroNixRequest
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

/**
 * Serializer for ElroNixRequest, whose only element, message, is optional.
 */
@OptIn(InternalSerializationApi::class)
public object ElroNixRequestSerializer : GeneratedSerializer<ElroNixRequest> {
    /**
     * True marks message as optional, so a format may omit it entirely and the loop will then
     * never see index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ElroNixRequest", this, 1).apply {
        addElement("message", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The nullable wrapper describes message as a string or null, which matches the nullable
        // decode call below.
        return arrayOf(String.serializer().nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): ElroNixRequest {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var message: String? = null
        // The loop runs until DECODE_DONE, and each reported index is matched against the single
        // known element.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The non-null String serializer is passed because this call handles null
                        // itself. An explicit null still sets bit 1, just as a string does.
                        message = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), message)
                        seenElements = seenElements or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // An empty object leaves the mask at 0 and message null, so the call becomes
        // ElroNixRequest(0, null, null). A present message gives a mask of 1.
        return ElroNixRequest(seenElements, message, null)
    }

    override fun serialize(encoder: Encoder, obj: ElroNixRequest) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The entity writes its own field through output. endStructure must run afterwards to
        // close the object.
        ElroNixRequest.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
