/*
 * Converts PaymentUsedResponse, which pairs a Price with an EligiblePaymentTypeResponse, to and
 * from a two-element structure keyed amount and payment_method. deserialize reads the amount
 * through PriceSerializer and the method through EligiblePaymentTypeResponse's companion
 * serializer, in any order, and records each index in a bitmask. It then builds the response from
 * the mask and both values. serialize hands the writes to PaymentUsedResponse's own write function
 * between beginStructure and endStructure.
 */
package payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse
import fr.ixvator.repositories.payment.entities.split.PaymentUsedResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object PaymentUsedResponseSerializer : GeneratedSerializer<PaymentUsedResponse> {
    /**
     * Both elements are marked non-optional, yet their serializers are the nullable forms, as
     * childSerializers shows.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PaymentUsedResponse", this, 2)
        .apply {
            addElement("amount", false)
            addElement("payment_method", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): PaymentUsedResponse {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit 0 is the amount and bit 1 the payment method. A response holding only the amount
        // yields 1, and one holding both yields 3.
        var intBit = 0
        var price: Price? = null
        var paymentMethod: EligiblePaymentTypeResponse? = null
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The amount goes through PriceSerializer in nullable form, so an explicit
                    // null is stored as null while bit 0 is still set.
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, PriceSerializer, price)
                    intBit = intBit or 1
                }
                1 -> {
                    // An explicit null for payment_method is stored as null with bit 1 set, while
                    // a missing key leaves it null with the bit clear.
                    paymentMethod = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, EligiblePaymentTypeResponse.serializer(), paymentMethod)
                    intBit = intBit or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask comes first, then the values in index order, then a trailing null for the
        // constructor's last parameter.
        return PaymentUsedResponse(intBit, price, paymentMethod, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PriceSerializer.nullable,
            EligiblePaymentTypeResponse.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: PaymentUsedResponse) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        PaymentUsedResponse.`write$Self$PaymentRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

}
