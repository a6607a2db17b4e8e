/*
 * Converts an Attachment to and from any kotlinx.serialization format by hand, in the shape the
 * serialization plugin generates. The descriptor fixes four elements at indices 0 to 3, and
 * childSerializers, deserialize and serialize all rely on those same indices, so the four must
 * change together. Decoding reads elements in whatever order the format reports them and records
 * each one seen in a bit mask. It then fails unless both required elements were present.
 */
package app.attachments3

import fr.ixvator.domains.messaging.sendmessage.model.Attachment
import kotlinx.serialization.ExperimentalSerializationApi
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AttachmentSerializer : GeneratedSerializer<Attachment> {
    /**
     * The second argument of addElement marks an element optional. localPath and contentType are
     * required even though localPath may hold null, so decoded input must contain a localPath key,
     * possibly with a null value.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.domains.messaging.sendmessage.model.Attachment",
        generatedSerializer = this,
        elementsCount = 4
    ).apply {
        addElement("localPath", false)
        addElement("contentType", false)
        addElement("remotePath", true)
        addElement("uploadProgress", true)
    }

    /**
     * Order must follow the descriptor indices: element 0 is a nullable string, 1 a plain string,
     * 2 a nullable string and 3 a nullable Int.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        Int.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): Attachment {
        val serialDescriptor = descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        // Bit n is set once element n has been read
        var seenFields = 0
        // Each field starts as null, and a missing optional element leaves it null, which is the
        // same value serialize omits.
        var contentType: String? = null
        var localPath: String? = null
        var remotePath: String? = null
        var uploadProgress: Int? = null
        var decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
        // decodeElementIndex returns -1 when the structure holds no more elements. Any index
        // outside 0 to 3 falls to the else branch and fails with UnknownFieldException.
        while (decodeElementIndex != -1) {
            when (decodeElementIndex) {
                0 -> {
                    // If the key repeats, the later value replaces the earlier one and bit 0 stays
                    // set.
                    localPath = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = localPath
                    )
                    seenFields = seenFields or 1
                }
                1 -> {
                    // decodeStringElement returns a non-null String, so once bit 1 is set
                    // contentType cannot be null.
                    contentType = compositeDecoder.decodeStringElement(
                        descriptor = serialDescriptor,
                        index = 1
                    )
                    seenFields = seenFields or 2
                }
                2 -> {
                    remotePath = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = remotePath
                    )
                    seenFields = seenFields or 4
                }
                3 -> {
                    uploadProgress = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = serialDescriptor,
                        index = 3,
                        deserializer = Int.serializer(),
                        previousValue = uploadProgress
                    )
                    seenFields = seenFields or 8
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
            decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor)
        }
        compositeDecoder.endStructure(serialDescriptor)
        // localPath and contentType are required
        if ((seenFields and 3) != 3) {
            // Example: input with only contentType gives seenFields 2, and 2 and 3 is 2, so this
            // throws with localPath named as missing. Bits 4 and 8 for the optional elements are
            // ignored by the mask.
            throwMissingFieldException(seenFields, 3, serialDescriptor)
        }
        return Attachment(
            localPath = localPath,
            contentType = contentType!!,
            remotePath = remotePath,
            uploadProgress = uploadProgress
        )
    }

    override fun serialize(encoder: Encoder, value: Attachment) {
        val serialDescriptor = descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(serialDescriptor)
        // Both required elements are always written. localPath is written even when null, so
        // decoding sees its key and sets bit 0.
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, String.serializer(), value.localPath)
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.contentType)
        // Optional elements are written when set or when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.remotePath != null) {
            // When the format omits defaults, a null remotePath or uploadProgress is skipped and
            // decodes back to null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.remotePath)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.uploadProgress != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, Int.serializer(), value.uploadProgress)
        }
        compositeEncoder.endStructure(serialDescriptor)
    }
}
