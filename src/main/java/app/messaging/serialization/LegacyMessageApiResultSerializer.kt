/*
 * Converts LegacyMessageApiResult to and from a nine-element structure with kotlinx.serialization.
 * deserialize calls decodeElementIndex until it returns -1 and decodes each reported index with
 * that element's serializer. It sets the matching bit in bitField0 and finally passes the mask and
 * all nine values to the model's constructor. serialize opens a structure and hands the value to
 * the model's own writer. The descriptor order, the when branches, the bit values and
 * childSerializers all share one index numbering, so a change to one must be made to all the
 * others.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.AttachmentApiResult
import fr.ixvator.repositories.messaging.entities.api.Attributes
import fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult
import fr.ixvator.repositories.messaging.entities.api.MessageTypeApiResult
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
import serializers7.LenientZonedDateTimeSerializer

object LegacyMessageApiResultSerializer : GeneratedSerializer<LegacyMessageApiResult> {
    /**
     * Only date and id are registered as non-optional. The seven others are marked optional, and
     * when absent they stay null in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult", this, 9).apply {
        addElement("date", false)
        addElement("id", false)
        addElement("outgoing", true)
        addElement("partnerRead", true)
        addElement("read", true)
        addElement("text", true)
        addElement("type", true)
        addElement("attachments", true)
        addElement("typeAttributes", true)
    }

    override fun deserialize(decoder: Decoder): LegacyMessageApiResult {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var date = null as ZonedDateTime?
        var id = null as String?
        var outgoing = null as Boolean?
        var partnerRead = null as Boolean?
        var read = null as Boolean?
        var text = null as String?
        var type = null as MessageTypeApiResult?
        var attachments = null as List<AttachmentApiResult>?
        var typeAttributes = null as Attributes?
        var inputClass0 = true
        bitField0 = 0
        while (inputClass0) {
            // decodeElementIndex returns -1 once the structure has no more elements. Any index
            // outside 0..8 ends decoding with UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    // date goes through LenientZonedDateTimeSerializer as a non-null element, with
                    // the value decoded so far passed as previousValue.
                    date = composite.decodeSerializableElement(descriptor, 0, LenientZonedDateTimeSerializer, date)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    id = composite.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    // The three booleans are nullable. A null that is present leaves the variable
                    // null but still sets its bit, so the mask tells a null value apart from a
                    // missing key.
                    outgoing = composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, outgoing)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    partnerRead = composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, partnerRead)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    read = composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, read)
                    bitField0 = bitField0 or 16
                }
                5 -> {
                    text = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, text)
                    bitField0 = bitField0 or 32
                }
                6 -> {
                    // type and attachments take their serializers from the model's
                    // `$childSerializers` entries 6 and 7, cast to the element type. These must be
                    // the same entries that childSerializers wraps below.
                    type = composite.decodeNullableSerializableElement(descriptor, 6, LegacyMessageApiResult.`$childSerializers`[6].value as DeserializationStrategy<MessageTypeApiResult>, type)
                    bitField0 = bitField0 or 64
                }
                7 -> {
                    attachments = composite.decodeNullableSerializableElement(descriptor, 7, LegacyMessageApiResult.`$childSerializers`[7].value as DeserializationStrategy<List<AttachmentApiResult>>, attachments)
                    bitField0 = bitField0 or 128
                }
                8 -> {
                    typeAttributes = composite.decodeNullableSerializableElement(descriptor, 8, AttributesSerializer, typeAttributes)
                    // With every field present the mask is 511 (bits 1 through 256). A message
                    // with only date and id gives 1 or 2 = 3.
                    bitField0 = bitField0 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return LegacyMessageApiResult(bitField0, date, id, outgoing, partnerRead, read, text, type, attachments, typeAttributes, null)
    }

    /**
     * Writing the fields is left to the model's write$Self$MessagingRepository_release, which runs
     * between beginStructure and endStructure on the same composite.
     */
    override fun serialize(encoder: Encoder, value: LegacyMessageApiResult) {
        val composite = encoder.beginStructure(descriptor)
        LegacyMessageApiResult.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Indices 0 and 1 use non-null serializers, matching the required date and id. The remaining
     * seven are passed through CommonUtils.nullable, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(LenientZonedDateTimeSerializer, StringSerializer, CommonUtils.nullable(BooleanSerializer), CommonUtils.nullable(BooleanSerializer), CommonUtils.nullable(BooleanSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(LegacyMessageApiResult.`$childSerializers`[6].value as KSerializer<*>), CommonUtils.nullable(LegacyMessageApiResult.`$childSerializers`[7].value as KSerializer<*>), CommonUtils.nullable(AttributesSerializer))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
