/*
 * Converts PaymentMethods, which holds six optional payment request objects, to and from a serial
 * structure keyed card, ewallet, credit, paypal, installments and card_payplug. Each key maps to
 * one index, one request serializer and one power-of-two bit. deserialize walks the decoder's
 * element indexes, decodes the matching request through its serializer in nullable form and ORs in
 * the bit, so the constructor receives which methods were present along with their values.
 * serialize opens the structure and hands the writes to PaymentMethods' own write function. Any
 * change to a serializer must be made at the same index in the descriptor, in the decode branch
 * and in childSerializers.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.PayCardRequestSerializer
import fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequestSerializer
import fr.ixvator.repositories.payment.entities.split.PayWithPayPlugCardRequestSerializer
import fr.ixvator.repositories.payment.entities.split.PayCardRequest
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
import fr.ixvator.repositories.payment.entities.split.PayWithCreditRequest
import fr.ixvator.repositories.payment.entities.split.PayWithInstallmentsRequest
import fr.ixvator.repositories.payment.entities.split.PayWithPayPalRequest
import fr.ixvator.repositories.payment.entities.split.PayWithPayPlugCardRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PaymentMethodsSerializer : GeneratedSerializer<PaymentMethods> {

    /**
     * All six elements are optional, so an empty object decodes to a PaymentMethods with mask 0
     * and every request null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PaymentMethods", this, 6)
        .apply {
            addElement("card", true)
            addElement("ewallet", true)
            addElement("credit", true)
            addElement("paypal", true)
            addElement("installments", true)
            addElement("card_payplug", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): PaymentMethods {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var card: PayCardRequest? = null
        var eWallet: PayEWalletRequest? = null
        var credit: PayWithCreditRequest? = null
        var payPal: PayWithPayPalRequest? = null
        var installments: PayWithInstallmentsRequest? = null
        var payPlugCard: PayWithPayPlugCardRequest? = null
        // Bits 1, 2, 4, 8, 16 and 32 map to indexes 0 to 5. Example: an input with card and paypal
        // gives 1 or 8 = 9, and adding card_payplug gives 41.
        var boolBit = 0
        var decoding = true
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // Passing card as the previous value gives the decoder what an earlier card
                    // key already produced. The nullable variant accepts an explicit null.
                    card = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PayCardRequestSerializer, card)
                    boolBit = boolBit or 1
                }
                1 -> {
                    eWallet = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, PayEWalletRequestSerializer, eWallet)
                    boolBit = boolBit or 2
                }
                2 -> {
                    credit = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, PayWithCreditRequestSerializer, credit)
                    boolBit = boolBit or 4
                }
                3 -> {
                    payPal = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, PayWithPayPalRequestSerializer, payPal)
                    boolBit = boolBit or 8
                }
                4 -> {
                    installments = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, PayWithInstallmentsRequestSerializer, installments)
                    boolBit = boolBit or 16
                }
                5 -> {
                    // Index 5 is the card_payplug key, not a second card entry; it has its own
                    // request type and serializer.
                    payPlugCard = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, PayWithPayPlugCardRequestSerializer, payPlugCard)
                    boolBit = boolBit or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return PaymentMethods(boolBit, card, eWallet, credit, payPal, installments, payPlugCard, null)
    }

    /**
     * The order mirrors the descriptor. Each entry is nullable because every field may be null
     * after decoding.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PayCardRequestSerializer.nullable,
            PayEWalletRequestSerializer.nullable,
            PayWithCreditRequestSerializer.nullable,
            PayWithPayPalRequestSerializer.nullable,
            PayWithInstallmentsRequestSerializer.nullable,
            PayWithPayPlugCardRequestSerializer.nullable
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentMethods) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // PaymentMethods' write function decides which elements are emitted; this method only
        // brackets it with the structure calls.
        PaymentMethods.`write$Self$PaymentRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
