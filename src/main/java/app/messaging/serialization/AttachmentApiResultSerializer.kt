/*
 * Converts AttachmentApiResult to and from a two-field structure with kotlinx.serialization. The
 * descriptor puts path at index 0 and contentType at index 1. deserialize reads elements in the
 * order the decoder reports them, records each index it sees in a bit mask, and passes the mask
 * and both values to the model's constructor. serialize hands the writing to the model's own
 * writer inside one structure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object AttachmentApiResultSerializer : GeneratedSerializer<AttachmentApiResult> {
    /**
     * Both elements are registered with isOptional false, so the descriptor marks neither field as
     * having a default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult", this, 2).apply {
        addElement("path", false)
        addElement("contentType", false)
    }

    override fun deserialize(decoder: Decoder): AttachmentApiResult {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var path = null as String?
        var contentType = null as String?
        var inputClass0 = true
        bitField0 = 0
        while (inputClass0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    path = composite.decodeStringElement(descriptor, 0)
                    // Bit i marks index i as read. An input with both fields yields 1 or 2 = 3,
                    // and one with only contentType yields 2. A repeated key overwrites path and
                    // leaves its bit set.
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    contentType = composite.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return AttachmentApiResult(bitField0, path, contentType, null)
    }

    override fun serialize(encoder: Encoder, value: AttachmentApiResult) {
        val composite = encoder.beginStructure(descriptor)
        AttachmentApiResult.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Entries must stay in descriptor index order (path, then contentType), and both are plain
     * non-null string serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
