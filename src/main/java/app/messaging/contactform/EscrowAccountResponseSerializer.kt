/*
 * Maps the escrow_account_id and user_id elements of an encoded structure to an
 * EscrowAccountResponse, both as nullable strings. deserialize collects whichever of the two
 * appear, in any order, into locals and a presence mask, then builds the response once the decoder
 * reports the end. serialize wraps the entity's write$Self method in beginStructure and
 * endStructure.
 */
package app.messaging.contactform

import app.welletra.CommonUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import fr.ixvator.repositories.escrow.entities.EscrowAccountResponse
import serializers5.GeneratedSerializer
import serializers5.MessageCache
import serializers5.StringSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY

object EscrowAccountResponseSerializer: GeneratedSerializer<EscrowAccountResponse> {

    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.escrow.entities.EscrowAccountResponse", this, 2).apply {
            // These serial names differ from the Kotlin locals accountId and userId below. The
            // element index, not the name, ties each element to its local.
            addElement("escrow_account_id", true)
            addElement("user_id", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): EscrowAccountResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var accountId: String? = null
        var userId: String? = null
        var bitMask = 0
        var isDecoding = true

        while (isDecoding) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != -1) {
                when (index) {
                    0 -> {
                        accountId =
                            composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, accountId)
                        // A present but null escrow_account_id still sets bit 1, so the mask
                        // separates null from absent. Only user_id present gives 2.
                        bitMask = bitMask or 1
                    }

                    1 -> {
                        userId = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer, userId)
                        bitMask = bitMask or 2
                    }

                    else -> throw UnknownFieldException(index)
                }
            } else {
                isDecoding = false
            }
        }
        composite.endStructure(descriptor)
        // Both values may be null here, either because the element was missing or because it was
        // null in the input.
        return EscrowAccountResponse(bitMask, accountId, userId, null)
    }

    /**
     * Entry order follows descriptor indices 0 and 1, and both are nullable to match the decode
     * calls above.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            CommonUtils.nullable(stringSerializer),
            CommonUtils.nullable(stringSerializer),
        )
    }

    override fun serialize(encoder: Encoder, value: EscrowAccountResponse) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        EscrowAccountResponse.`write$Self$EscrowRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
