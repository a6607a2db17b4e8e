/*
 * Converts MessageApiResultV1, a message with its links and metadata, to and from a twelve-element
 * structure. deserialize loops over decodeElementIndex until -1 and decodes each element with the
 * serializer its index calls for: LinksResultSerializer for _links and ZonedDateTimeSerializer for
 * date. It records each index in bitField0 and passes the mask and values to the model's
 * constructor in constructor order, not local declaration order. serialize opens a structure and
 * leaves the fields to the model's writer. The descriptor order, the when branches, the bit values
 * and childSerializers share one index numbering.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult
import fr.ixvator.repositories.messaging.entities.api.LinksResult
import fr.ixvator.repositories.messaging.entities.api.MessageApiResultV1
import app.welletra.CommonUtils
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import serializers7.ZonedDateTimeSerializer

object MessageApiResultV1Serializer : GeneratedSerializer<MessageApiResultV1> {
    /**
     * Nine elements are registered as non-optional. Only attachments, typeAttributes and
     * notificationData are marked optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.MessageApiResultV1", this, 12).apply {
        addElement("id", false)
        addElement("date", false)
        addElement("text", false)
        addElement("type", false)
        addElement("read", false)
        addElement("partnerRead", false)
        addElement("outgoing", false)
        addElement("attachments", true)
        // The serial name _links is read into the local links, which goes to the constructor right
        // after attachments.
        addElement("_links", false)
        addElement("clientMessageId", false)
        addElement("typeAttributes", true)
        addElement("notificationData", true)
    }

    override fun deserialize(decoder: Decoder): MessageApiResultV1 {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var links = null as LinksResult?
        var id = null as String?
        var date = null as ZonedDateTime?
        var text = null as String?
        var type = null as String?
        var clientMessageId = null as String?
        var typeAttributes = null as Map<String, String>?
        var notificationData = null as Map<String, String>?
        var attachments = null as List<AttachmentApiResult>?
        var inputClass0 = true
        bitField0 = 0
        // The three flags are non-null Booleans read with decodeBooleanElement, so they start as
        // false rather than null. If a flag is absent, false reaches the constructor with its bit
        // clear.
        var read = false
        var partnerRead = false
        var outgoing = false
        while (inputClass0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    date = composite.decodeSerializableElement(descriptor, 1, ZonedDateTimeSerializer, date)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    // text is non-optional in the descriptor yet decoded as nullable, so the key
                    // is expected but its value may be null. clientMessageId at index 9 follows
                    // the same pattern.
                    text = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, text)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    type = composite.decodeStringElement(descriptor, 3)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    read = composite.decodeBooleanElement(descriptor, 4)
                    bitField0 = bitField0 or 16
                }
                5 -> {
                    partnerRead = composite.decodeBooleanElement(descriptor, 5)
                    bitField0 = bitField0 or 32
                }
                6 -> {
                    outgoing = composite.decodeBooleanElement(descriptor, 6)
                    bitField0 = bitField0 or 64
                }
                7 -> {
                    // attachments, typeAttributes and notificationData take their serializers from
                    // the model's `$childSerializers` entries 7, 10 and 11. These are the same
                    // entries that childSerializers wraps.
                    attachments = composite.decodeNullableSerializableElement(descriptor, 7, MessageApiResultV1.`$childSerializers`[7].value as DeserializationStrategy<List<AttachmentApiResult>>, attachments)
                    bitField0 = bitField0 or 128
                }
                8 -> {
                    // _links is a non-null element, decoded by LinksResultSerializer with the
                    // links read so far passed as previousValue.
                    links = composite.decodeSerializableElement(descriptor, 8, LinksResultSerializer, links)
                    bitField0 = bitField0 or 256
                }
                9 -> {
                    clientMessageId = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, clientMessageId)
                    bitField0 = bitField0 or 512
                }
                10 -> {
                    typeAttributes = composite.decodeNullableSerializableElement(descriptor, 10, MessageApiResultV1.`$childSerializers`[10].value as DeserializationStrategy<Map<String, String>>, typeAttributes)
                    bitField0 = bitField0 or 1024
                }
                11 -> {
                    notificationData = composite.decodeNullableSerializableElement(descriptor, 11, MessageApiResultV1.`$childSerializers`[11].value as DeserializationStrategy<Map<String, String>>, notificationData)
                    // Each bit is 1 shl index. A message with all nine required elements and no
                    // optional ones gives 1+2+4+8+16+32+64+256+512 = 895, and all twelve give
                    // 4095.
                    bitField0 = bitField0 or 2048
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return MessageApiResultV1(bitField0, id, date, text, type, read, partnerRead, outgoing, attachments, links, clientMessageId, typeAttributes, notificationData, null)
    }

    /**
     * The model's write$Self$MessagingRepository_release writes the fields into the composite
     * opened here, which is then closed with the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: MessageApiResultV1) {
        val composite = encoder.beginStructure(descriptor)
        MessageApiResultV1.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Non-null serializers sit at indices 0, 1, 3, 4, 5, 6 and 8, matching the non-null reads
     * above. The other five are wrapped by CommonUtils.nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, ZonedDateTimeSerializer, CommonUtils.nullable(StringSerializer), StringSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, CommonUtils.nullable(MessageApiResultV1.`$childSerializers`[7].value as KSerializer<*>), LinksResultSerializer, CommonUtils.nullable(StringSerializer), CommonUtils.nullable(MessageApiResultV1.`$childSerializers`[10].value as KSerializer<*>), CommonUtils.nullable(MessageApiResultV1.`$childSerializers`[11].value as KSerializer<*>))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
