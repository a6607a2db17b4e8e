/*
 * Reads and writes a TransactionResponseV2 as a nine-element structure. It combines project
 * serializers for the id, item, price and timestamps, plain string and boolean serializers, and a
 * step serializer taken from the class's own child serializer table. The descriptor fixes names,
 * indices and which elements are optional. childSerializers, the decode branches, the mask bits
 * and the constructor argument order must keep that same index order. Decoding collects elements
 * in input order, sets bit (1 shl index) for each and passes values plus mask to the constructor.
 * Encoding delegates to the class's field writer inside a structure.
 */
package fr.ixvator.repositories.pelrotix.entities

import serializers7.ZonedDateTimeSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.ItemResponseV2
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionIdResponseV2
import fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionStepResponseV2
import java.time.ZonedDateTime
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

object TransactionResponseV2Serializer : GeneratedSerializer<TransactionResponseV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2", this, 9).apply {
            // Six elements are required (false): id, item, user_name, step, created_at and
            // updated_at. Only price, messaging_conversation_id and has_warranty are optional.
            addElement("id", false)
            addElement("item", false)
            addElement("price", true)
            addElement("user_name", false)
            addElement("step", false)
            addElement("messaging_conversation_id", true)
            addElement("created_at", false)
            addElement("updated_at", false)
            addElement("has_warranty", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The step element's serializer comes from entry 4 of the class's shared table, read
        // through .value. Index 4 must stay equal to the step element's descriptor index.
        val tmpChildSerializers = TransactionResponseV2.`$childSerializers`
        // Non-null serializers mark required elements, and the three nullable ones mark the
        // optional elements.
        return arrayOf(
            TransactionIdResponseV2Serializer,
            ItemResponseV2Serializer,
            PriceSerializer.nullable,
            String.serializer(),
            tmpChildSerializers[4].value,
            String.serializer().nullable,
            ZonedDateTimeSerializer,
            ZonedDateTimeSerializer,
            Boolean.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): TransactionResponseV2 {
        @Suppress("NAME_SHADOWING")
        val decoder = decoder.beginStructure(descriptor)
        // The same table is read again for decoding, so encoding metadata and decoding use one
        // step serializer.
        val tmpChildSerializers = TransactionResponseV2.`$childSerializers`
        // Every variable starts as null, including required ones. Whether a required element
        // arrived is carried by its mask bit.
        var input_id: TransactionIdResponseV2? = null
        var input_item: ItemResponseV2? = null
        var input_price: Price? = null
        var input_userName: String? = null
        var input_step: TransactionStepResponseV2? = null
        var input_messagingConversationId: String? = null
        var input_createdAt: ZonedDateTime? = null
        var input_updatedAt: ZonedDateTime? = null
        var input_hasWarranty: Boolean? = null
        // One bit per element read from the input
        var seenMask = 0
        var loop = true
        while (loop) {
            when (val input = decoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // Required object elements use decodeSerializableElement with the current
                    // value as previous value, so a repeated key overwrites the earlier one.
                    input_id = decoder.decodeSerializableElement(descriptor, 0, TransactionIdResponseV2Serializer, input_id)
                    seenMask = seenMask or 1
                }
                1 -> {
                    input_item = decoder.decodeSerializableElement(descriptor, 1, ItemResponseV2Serializer, input_item)
                    seenMask = seenMask or 2
                }
                2 -> {
                    // price may be absent or an explicit null; either way the variable is null,
                    // and only bit 4 tells the two apart.
                    input_price = decoder.decodeNullableSerializableElement(descriptor, 2, PriceSerializer, input_price)
                    seenMask = seenMask or 4
                }
                3 -> {
                    input_userName = decoder.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // The table entry is not typed for the step, so it is cast to the step
                    // deserializer before use.
                    input_step = decoder.decodeSerializableElement(descriptor, 4, tmpChildSerializers[4].value as DeserializationStrategy<TransactionStepResponseV2>, input_step)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    input_messagingConversationId = decoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), input_messagingConversationId)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    // created_at and updated_at share ZonedDateTimeSerializer and are both
                    // required, at bits 0x40 and 0x80.
                    input_createdAt = decoder.decodeSerializableElement(descriptor, 6, ZonedDateTimeSerializer, input_createdAt)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    input_updatedAt = decoder.decodeSerializableElement(descriptor, 7, ZonedDateTimeSerializer, input_updatedAt)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    input_hasWarranty = decoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), input_hasWarranty)
                    // 0x100 is bit 8 for the ninth element, so this mask needs more than eight
                    // bits. All nine elements present give 0x1FF (511).
                    seenMask = seenMask or 0x100
                }
                else -> throw UnknownFieldException(input)
            }
        }
        // Input with all six required elements and none of the optional ones ends with seenMask 1,
        // 2, 8, 0x10, 0x40 and 0x80 combined, which is 0xDB (219).
        decoder.endStructure(descriptor)
        // The serialization constructor checks the mask for missing required elements
        return TransactionResponseV2(
            seenMask,
            input_id,
            input_item,
            input_price,
            input_userName,
            input_step,
            input_messagingConversationId,
            input_createdAt,
            input_updatedAt,
            input_hasWarranty,
            null
        )
    }

    override fun serialize(encoder: Encoder, value: TransactionResponseV2) {
        @Suppress("NAME_SHADOWING") val encoder = encoder.beginStructure(descriptor)
        // The class writes all nine elements into the encoder opened here, using this descriptor's
        // indices.
        TransactionResponseV2.`write$Self`(value, encoder, descriptor)
        encoder.endStructure(descriptor)
    }
}
