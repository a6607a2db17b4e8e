/*
 * Encodes and decodes AttachmentEntity as a five-element structure in a fixed index order: id,
 * messageId, remotePath, contentType, localPath. The descriptor, the child serializer array and
 * both the encode and decode paths must list the elements at the same indices, because decoding
 * dispatches on the index the format reports. Only contentType is required; absent ids fall back
 * to 0 and absent paths to null.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.entity

import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

internal object AttachmentEntitySerializer : GeneratedSerializer<AttachmentEntity> {

    /**
     * The order of the element calls fixes indices 0 to 4, and isOptional marks which names a
     * format may leave out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serialName = "fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity",
        builderAction = {
            element(elementName = "id", descriptor = Long.serializer().descriptor, isOptional = true)
            element(elementName = "messageId", descriptor = Long.serializer().descriptor, isOptional = true)
            element(elementName = "remotePath", descriptor = String.serializer().nullable.descriptor, isOptional = true)
            element(elementName = "contentType", descriptor = String.serializer().descriptor, isOptional = false)
            element(elementName = "localPath", descriptor = String.serializer().nullable.descriptor, isOptional = true)
        }
    )

    /**
     * Must match the descriptor element by element, in order and in nullability.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Long.serializer(),
        Long.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): AttachmentEntity = decoder.run {
        // Starting values stand whenever an element is absent from the input: 0 for both ids and
        // null for the strings.
        var id: Long = 0L
        var messageId: Long = 0L
        var remotePath: String? = null
        var contentType: String? = null
        var localPath: String? = null
        beginStructure(descriptor).run {
            var index: Int
            do {
                // Indices arrive in input order and some may be skipped; the loop runs until
                // DECODE_DONE, so a repeated element overwrites its earlier value.
                index = decodeElementIndex(descriptor)
                when (index) {
                    // Nothing is decoded for DECODE_DONE; the while test then ends the loop.
                    CompositeDecoder.DECODE_DONE -> Unit
                    0 -> id = decodeLongElement(descriptor = descriptor, index = index)
                    1 -> messageId = decodeLongElement(descriptor = descriptor, index = index)
                    2 -> remotePath = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = remotePath
                    )
                    3 -> contentType = decodeStringElement(descriptor = descriptor, index = index)
                    4 -> localPath = decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = String.serializer(),
                        previousValue = localPath
                    )
                    else -> throw UnknownFieldException(index)
                }
            } while (index != CompositeDecoder.DECODE_DONE)
            // Must come after the loop so the format can finish reading the object.
            endStructure(descriptor)
        }
        // For example, input holding only contentType yields id 0, messageId 0 and null remotePath
        // and localPath.
        AttachmentEntity(
            id = id,
            messageId = messageId,
            remotePath = remotePath,
            // contentType is the only required element
            contentType = contentType ?: throw MissingFieldException("contentType", descriptor.serialName),
            localPath = localPath
        )
    }

    /**
     * Writes all five elements in index order without checking for defaults, so zero ids and null
     * paths are emitted as well.
     */
    override fun serialize(encoder: Encoder, value: AttachmentEntity) = encoder.run {
        beginStructure(descriptor).run {
            encodeLongElement(descriptor, 0, value.id)
            encodeLongElement(descriptor, 1, value.messageId)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.remotePath)
            encodeStringElement(descriptor, 3, value.contentType)
            encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.localPath)
            endStructure(descriptor)
        }
    }
}
