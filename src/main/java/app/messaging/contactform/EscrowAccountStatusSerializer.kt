/*
 * Encodes and decodes EscrowAccountStatus as a structure with two nullable string elements, status
 * and iban_footprint. deserialize pulls element indices from the decoder until it signals the end,
 * keeps the last value read for each element and tracks which ones arrived in a two-bit mask. Only
 * then does it call endStructure and build the entity. serialize lets the entity's write$Self
 * method emit its fields between beginStructure and endStructure.
 */
package app.messaging.contactform

import app.welletra.CommonUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.escrow.entities.EscrowAccountStatus
import serializers5.GeneratedSerializer
import serializers5.MessageCache
import serializers5.StringSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY

object EscrowAccountStatusSerializer: GeneratedSerializer<EscrowAccountStatus> {

    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.escrow.entities.EscrowAccountStatus", this, 2).apply {
            addElement("status", true)
            // iban_footprint is index 1 and becomes the local ibanFootprint. Any index other than
            // 0 or 1 from the decoder throws UnknownFieldException.
            addElement("iban_footprint", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): EscrowAccountStatus {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var status: String? = null
        var ibanFootprint: String? = null
        var bitMask = 0
        var isDecoding = true

        while (isDecoding) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                when (index) {
                    0 -> {
                        // The current value of status is passed as the previous value, so a second
                        // status element is decoded with the first one available.
                        status = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, status)
                        bitMask = bitMask or 1
                    }

                    1 -> {
                        ibanFootprint =
                            composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, ibanFootprint)
                        // Input with only iban_footprint yields mask 2 and status null, and both
                        // elements give 3.
                        bitMask = bitMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                isDecoding = false
            }
        }

        composite.endStructure(descriptor)
        return EscrowAccountStatus(bitMask, status, ibanFootprint, null)
    }

    /**
     * Order must match the descriptor indices, and making both nullable lets the decoders above
     * accept null values.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            CommonUtils.nullable(stringSerializer),
            CommonUtils.nullable(stringSerializer),
        )
    }

    override fun serialize(encoder: Encoder, value: EscrowAccountStatus) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        EscrowAccountStatus.`write$Self$EscrowRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
