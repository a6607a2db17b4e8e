/*
 * Encodes AttachmentsEntity as a structure with one required element, attachments, at index 0. The
 * descriptor, childSerializers, deserialize and serialize all take the list serializer from
 * AttachmentsEntity.childSerializers[0] through its value property.
 */
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.entity

import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentEntity
import fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentsEntity
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

internal object AttachmentsEntitySerializer : GeneratedSerializer<AttachmentsEntity> {

    /**
     * The element is non-optional, so a format must find it in the input.
     */
    override val descriptor =
        buildClassSerialDescriptor(
            serialName = "fr.ixvator.repositories.messaging.datasources.local.entities.AttachmentsEntity",
            builderAction = {
                element(elementName = "attachments", descriptor = AttachmentsEntity.childSerializers[0].value.descriptor, isOptional = false)
            }
        )

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(AttachmentsEntity.childSerializers[0].value)

    /**
     * The cast to a List<AttachmentEntity> serializer is unchecked, so the entry at index 0 must
     * really be that serializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): AttachmentsEntity = decoder.run {
        // Stays null unless index 0 appears, which leads to MissingFieldException below.
        var attachments: List<AttachmentEntity>? = null
        beginStructure(descriptor).run {
            var index: Int
            do {
                index = decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> Unit
                    // previousValue hands any earlier occurrence to the list deserializer, which
                    // may merge or replace it.
                    0 -> attachments = decodeSerializableElement(
                        descriptor = descriptor,
                        index = index,
                        deserializer = AttachmentsEntity.childSerializers[0].value as KSerializer<List<AttachmentEntity>>,
                        previousValue = attachments
                    )
                    else -> throw UnknownFieldException(index)
                }
            } while (index != CompositeDecoder.DECODE_DONE)
            endStructure(descriptor)
        }
        // An empty list is accepted and only an absent element fails; in JSON, for example,
        // {"attachments":[]} decodes while {} throws.
        AttachmentsEntity(
            attachments = attachments ?: throw MissingFieldException("attachments", descriptor.serialName)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AttachmentsEntity) = encoder.run {
        beginStructure(descriptor).run {
            encodeSerializableElement(descriptor, 0, AttachmentsEntity.childSerializers[0].value as KSerializer<List<AttachmentEntity>>, value.attachments)
            endStructure(descriptor)
        }
    }
}
