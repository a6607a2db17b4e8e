/*
 * Reads and writes TransactionResponseV2.TransactionIdResponseV2, which holds two optional
 * identifiers: deal_id as a plain string and purchase_id through StringAsLongSerializer. Neither
 * element is required, so deserialize never throws MissingFieldException, and input with neither
 * key yields both ids null. Unknown indices still raise UnknownFieldException. serialize delegates
 * to the class's write method.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.KSerializer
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

object TransactionIdResponseV2Serializer :
        GeneratedSerializer<TransactionResponseV2.TransactionIdResponseV2> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionResponseV2.TransactionIdResponseV2", TransactionIdResponseV2Serializer, 2).apply {
            // Both elements are optional, and both are nullable in childSerializers.
            addElement("deal_id", true)
            addElement("purchase_id", true)
        }

    /**
     * The two entries follow element indices 0 and 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        StringAsLongSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): TransactionResponseV2.TransactionIdResponseV2 {
        return decoder.decodeStructure(descriptor) {
            var dealId: String? = null
            var purchaseId: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> dealId = decodeNullableSerializableElement(descriptor, index,
                            String.serializer(), dealId)
                    // StringAsLongSerializer decodes into a String? here, the same type as dealId
                    // but through a different serializer.
                    1 -> purchaseId = decodeNullableSerializableElement(descriptor, index,
                            StringAsLongSerializer, purchaseId)
                    else -> throw UnknownFieldException(index)
                }
            }
            // Example: {"deal_id":"abc"} produces dealId abc and purchaseId null.
            TransactionResponseV2.TransactionIdResponseV2(dealId = dealId, purchaseId = purchaseId)
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionResponseV2.TransactionIdResponseV2) {
        return encoder.encodeStructure(descriptor) {
            TransactionResponseV2.TransactionIdResponseV2.`write$Self$PelroTixRepository_release`(value,
                    this, descriptor)
        }
    }
}
