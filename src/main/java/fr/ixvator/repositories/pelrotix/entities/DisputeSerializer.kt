/*
 * Reads and writes TransactionPurchaseDetailsResponse.Dispute as a six-element structure in which
 * only display_mode is required and the other five may be absent or null. deserialize stores each
 * element in a local variable as the decoder reports its index. It builds the Dispute once the
 * decoder signals the end. serialize hands the value to the Dispute class's write method. The
 * descriptor, childSerializers and the when branches share indices 0 to 5, so adding or reordering
 * a field means changing all three in the same order.
 */
package fr.ixvator.repositories.pelrotix.entities

import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers7.StringAsLongSerializer
import serializers7.ZonedDateTimeSerializer

object DisputeSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.Dispute> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Dispute", DisputeSerializer, 6).apply {
            // Required, so when it is absent the Elvis check after the loop throws
            // MissingFieldException naming display_mode and this serial name.
            addElement("display_mode", false)
            // true marks elements 1 to 5 optional; a missing one leaves its local variable null,
            // and that null goes to the constructor.
            addElement("response_delay_for_investigation", true)
            addElement("creation_date", true)
            addElement("resolution_date", true)
            addElement("conversation_id", true)
            addElement("public_id", true)
        }

    /**
     * Entry order follows the element indices; the nullable wrappers let the input carry an
     * explicit null for each optional element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer().nullable,
        ZonedDateTimeSerializer.nullable,
        ZonedDateTimeSerializer.nullable,
        String.serializer().nullable,
        StringAsLongSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.Dispute {
        return decoder.decodeStructure(descriptor) {
            var displayMode: String? = null
            var responseDelayForInvestigation: Int? = null
            var creationDate: ZonedDateTime? = null
            var resolutionDate: ZonedDateTime? = null
            var conversationId: String? = null
            var publicId: String? = null
            // Elements may arrive in any order; the loop ends only on DECODE_DONE, and an index
            // outside 0 to 5 raises UnknownFieldException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> displayMode = decodeStringElement(descriptor, index)
                    // The current value is passed as the previous value, so a repeated key is
                    // decoded again and its last occurrence is kept.
                    1 -> responseDelayForInvestigation = decodeNullableSerializableElement(descriptor,
                            index, Int.serializer(), responseDelayForInvestigation)
                    2 -> creationDate = decodeNullableSerializableElement(descriptor, index,
                            ZonedDateTimeSerializer, creationDate)
                    3 -> resolutionDate = decodeNullableSerializableElement(descriptor, index,
                            ZonedDateTimeSerializer, resolutionDate)
                    4 -> conversationId = decodeNullableSerializableElement(descriptor, index,
                            String.serializer(), conversationId)
                    // StringAsLongSerializer fills a String? here, so publicId stays a string in
                    // the Dispute.
                    5 -> publicId = decodeNullableSerializableElement(descriptor, index,
                            StringAsLongSerializer, publicId)
                    else -> throw UnknownFieldException(index)
                }
            }
            // The conversation_id element is stored in the conversationIdString property.
            TransactionPurchaseDetailsResponse.Dispute(
                displayMode = displayMode
                    ?: throw MissingFieldException("display_mode", descriptor.serialName),
                responseDelayForInvestigation = responseDelayForInvestigation,
                creationDate = creationDate,
                resolutionDate = resolutionDate,
                conversationIdString = conversationId,
                publicId = publicId
            )
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.Dispute) {
        return encoder.encodeStructure(descriptor) {
            TransactionPurchaseDetailsResponse.Dispute.`write$Self$PelroTixRepository_release`(value, this, descriptor)
        }
    }
}
