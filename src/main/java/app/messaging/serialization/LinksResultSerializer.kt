/*
 * Converts LinksResult, a set of named links, to and from a five-element structure. self holds one
 * LinkResult decoded through LinkResultSerializer. conversation, conversations, messages and read
 * each hold a list whose serializer comes from the model's `$childSerializers`. deserialize
 * collects whichever elements appear, marks them in a bit mask and passes the mask and values to
 * the model's constructor. serialize delegates writing to the model.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.LinkResult
import fr.ixvator.repositories.messaging.entities.api.LinksResult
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

object LinksResultSerializer : GeneratedSerializer<LinksResult> {
    /**
     * Every element is optional, so an input with no keys decodes to five nulls and mask 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.LinksResult", this, 5).apply {
        addElement("self", true)
        addElement("conversation", true)
        addElement("conversations", true)
        addElement("messages", true)
        addElement("read", true)
    }

    override fun deserialize(decoder: Decoder): LinksResult {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var self = null as LinkResult?
        var conversation = null as List<LinkResult>?
        var conversations = null as List<LinkResult>?
        var messages = null as List<LinkResult>?
        var read = null as List<LinkResult>?
        var inputClass0 = true
        bitField0 = 0
        while (inputClass0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    // self reuses LinkResultSerializer, so a nested link is decoded by the same
                    // loop and descriptor shown for LinkResult.
                    self = composite.decodeNullableSerializableElement(descriptor, 0, LinkResultSerializer, self)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    // Indices 1 to 4 read their list serializers from `$childSerializers` at the
                    // same index and cast them to list strategies. These entries must match the
                    // ones that childSerializers wraps.
                    conversation = composite.decodeNullableSerializableElement(descriptor, 1, LinksResult.`$childSerializers`[1].value as DeserializationStrategy<List<LinkResult>>, conversation)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    conversations = composite.decodeNullableSerializableElement(descriptor, 2, LinksResult.`$childSerializers`[2].value as DeserializationStrategy<List<LinkResult>>, conversations)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    messages = composite.decodeNullableSerializableElement(descriptor, 3, LinksResult.`$childSerializers`[3].value as DeserializationStrategy<List<LinkResult>>, messages)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    read = composite.decodeNullableSerializableElement(descriptor, 4, LinksResult.`$childSerializers`[4].value as DeserializationStrategy<List<LinkResult>>, read)
                    // An input with self and messages gives mask 1 or 8 = 9, and all five present
                    // gives 31.
                    bitField0 = bitField0 or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after decodeElementIndex has reported -1.
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return LinksResult(bitField0, self, conversation, conversations, messages, read, null)
    }

    /**
     * Field writing is done by the model's write$Self$MessagingRepository_release, between opening
     * and closing the structure.
     */
    override fun serialize(encoder: Encoder, value: LinksResult) {
        val composite = encoder.beginStructure(descriptor)
        LinksResult.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * All five entries go through CommonUtils.nullable, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(CommonUtils.nullable(LinkResultSerializer), CommonUtils.nullable(LinksResult.`$childSerializers`[1].value as KSerializer<*>), CommonUtils.nullable(LinksResult.`$childSerializers`[2].value as KSerializer<*>), CommonUtils.nullable(LinksResult.`$childSerializers`[3].value as KSerializer<*>), CommonUtils.nullable(LinksResult.`$childSerializers`[4].value as KSerializer<*>))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
