/*
 * Reads and writes PayCardRequest.EncryptedCardRequest as five required string elements at indices
 * 0 to 4: holder_name, number, expiry_month, expiry_year and cvc. deserialize loops over whichever
 * indices the decoder reports, stores each string in its own local and sets bit 1 shl index in
 * mask, then builds the object from the locals and the mask. childSerializers lists one String
 * serializer per index. serialize delegates field output to write$Self$PaymentRepository inside
 * one structure, and PayCardRequestSerializer uses this object for its encrypted_card element.
 */
package fr.ixvator.repositories.payment.entities.split

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object EncryptedCardRequestSerializer : GeneratedSerializer<PayCardRequest.EncryptedCardRequest> {
    /**
     * The order of the elements here sets the indices used in deserialize and childSerializers.
     * Reordering one of them without the others would put values into the wrong fields.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayCardRequest.EncryptedCardRequest",this,5).apply{addElement("holder_name",false) ;
addElement("number",false) ;
addElement("expiry_month",false) ;
addElement("expiry_year",false) ;
addElement("cvc",false)}

    override fun deserialize(decoder: Decoder): PayCardRequest.EncryptedCardRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // One bit per element that was read
        var mask = 0
        var holderName: String? = null
        var cardNumber: String? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var cvc: String? = null
        var proceed = true
        while (proceed) {
            val idx = input.decodeElementIndex(desc)
            when {
                // -1 means no elements remain. Elements may arrive in any order, because each
                // branch keys on the index and not on position.
                idx == -1 -> proceed = false
                idx == 0 -> {
                    holderName = input.decodeStringElement(desc, 0)
                    mask = mask or 1
                }
                idx == 1 -> {
                    cardNumber = input.decodeStringElement(desc, 1)
                    mask = mask or 2
                }
                idx == 2 -> {
                    expiryMonth = input.decodeStringElement(desc, 2)
                    mask = mask or 4
                }
                idx == 3 -> {
                    expiryYear = input.decodeStringElement(desc, 3)
                    // Bit values double with the index (1, 2, 4, 8, 16), so reading all five
                    // elements gives mask 31.
                    mask = mask or 8
                }
                idx == 4 -> {
                    cvc = input.decodeStringElement(desc, 4)
                    mask = mask or 16
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(desc)
        // Locals still null here are elements that were absent from the input. The constructor
        // receives them together with the mask and a trailing null.
        return PayCardRequest.EncryptedCardRequest(mask, holderName, cardNumber, expiryMonth, expiryYear, cvc, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Five entries, one for each descriptor element in index order.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: PayCardRequest.EncryptedCardRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        PayCardRequest.EncryptedCardRequest.`write$Self$PaymentRepository`(value, output, desc)
        output.endStructure(desc)
    }
}
