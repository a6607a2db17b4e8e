/*
 * Converts PayWithSplitRequest to and from a structure holding one required payment_methods
 * element, handled by PaymentMethodsSerializer. deserialize reads element indices until the
 * decoder is done, keeps the decoded PaymentMethods and a presence flag, and passes both to the
 * constructor. serialize wraps the entity's write$Self call in beginStructure and endStructure.
 */
package payment.serializers

import fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest
import fr.ixvator.repositories.payment.entities.split.PaymentMethods
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object PayWithSplitRequestSerializer : GeneratedSerializer<PayWithSplitRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithSplitRequest", this, 1).apply {
            addElement("payment_methods", isOptional = false)
        }

    /**
     * Unlike the other payment request serializers here, the element serializer is not wrapped
     * with nullable, so payment_methods is expected to be a PaymentMethods structure.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PaymentMethodsSerializer
    )

    override fun deserialize(decoder: Decoder): PayWithSplitRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var paymentMethods: PaymentMethods? = null

        loop@ while (true) {
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Uses the non-nullable decodeSerializableElement, matching the plain child
                    // serializer. The variable stays null only when the key never appears.
                    paymentMethods = compositeDecoder.decodeSerializableElement(descriptor, i, PaymentMethodsSerializer, paymentMethods)
                    // A single element means the mask is either 0 or 1, so assignment works the
                    // same as setting the bit.
                    seen = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the mask, the PaymentMethods value (null if absent) and a trailing null.
        return PayWithSplitRequest(seen, paymentMethods, null)
    }

    override fun serialize(encoder: Encoder, value: PayWithSplitRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PayWithSplitRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
