/*
 * Converts LegacyReplyMessageApiRequest to and from a four-element structure: text, attachments,
 * type and typeAttributes. deserialize collects elements as the decoder reports them and sets one
 * bit per index read. It then builds the request through the constructor that takes that mask.
 * serialize delegates field writing to the model inside one opened structure.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult
import fr.ixvator.repositories.messaging.entities.api.LegacyReplyMessageApiRequest
import fr.ixvator.repositories.messaging.entities.api.TypeAttributes
import app.welletra.CommonUtils
import kotlinx.serialization.DeserializationStrategy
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

object LegacyReplyMessageApiRequestSerializer : GeneratedSerializer<LegacyReplyMessageApiRequest> {
    /**
     * All four elements are registered as optional, so an empty structure decodes to four nulls
     * with bitField0 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.LegacyReplyMessageApiRequest", this, 4).apply {
        addElement("text", true)
        addElement("attachments", true)
        addElement("type", true)
        addElement("typeAttributes", true)
    }

    override fun deserialize(decoder: Decoder): LegacyReplyMessageApiRequest {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var text = null as String?
        var attachments = null as List<AttachmentApiResult>?
        var type = null as String?
        var typeAttributes = null as TypeAttributes?
        var inputClass0 = true
        bitField0 = 0
        while (inputClass0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    text = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, text)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    // attachments gets its list serializer from the model's `$childSerializers`
                    // entry 1, the same entry that childSerializers wraps below.
                    attachments = composite.decodeNullableSerializableElement(descriptor, 1, LegacyReplyMessageApiRequest.`$childSerializers`[1].value as DeserializationStrategy<List<AttachmentApiResult>>, attachments)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    // Although optional, type is read with decodeStringElement, so it must be a
                    // non-null string when present. When absent, it stays null and bit 4 stays
                    // clear.
                    type = composite.decodeStringElement(descriptor, 2)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    // typeAttributes is decoded by TypeAttributesSerializer. A request carrying
                    // all four fields yields mask 1 or 2 or 4 or 8 = 15.
                    typeAttributes = composite.decodeNullableSerializableElement(descriptor, 3, TypeAttributesSerializer, typeAttributes)
                    bitField0 = bitField0 or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return LegacyReplyMessageApiRequest(bitField0, text, attachments, type, typeAttributes, null)
    }

    /**
     * serialize opens the structure, lets the model's write$Self$MessagingRepository_release write
     * the fields, then closes it with the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: LegacyReplyMessageApiRequest) {
        val composite = encoder.beginStructure(descriptor)
        LegacyReplyMessageApiRequest.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Order follows descriptor indices. Index 2 is the only entry not passed through
     * CommonUtils.nullable, matching the decodeStringElement read of type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonUtils.nullable(StringSerializer), CommonUtils.nullable(LegacyReplyMessageApiRequest.`$childSerializers`[1].value as KSerializer<*>), StringSerializer, CommonUtils.nullable(TypeAttributesSerializer))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
