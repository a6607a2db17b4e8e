/*
 * Converts PayWithCreditRequest to and from a structure holding one required amount element of
 * type Price, which is handled by PriceSerializer. Decoding reads indices until the decoder is
 * done, keeps the amount and a one-bit presence mask, and passes both to the constructor. Encoding
 * opens a structure, lets the entity's write$Self write the fields, and closes the structure.
 */
package payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.PayWithCreditRequest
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
object PayWithCreditRequestSerializer : GeneratedSerializer<PayWithCreditRequest> {
    /**
     * The descriptor has one element, so amount is index 0, and the deserialize branch below
     * matches on that index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithCreditRequest", this, 1).apply {
            addElement("amount", isOptional = false)
        }

    /**
     * A nullable PriceSerializer, so an explicit null value is accepted for amount.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PayWithCreditRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var amount: Price? = null

        loop@ while (true) {
            // Only index 0 is recognised, and any other index throws UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    amount = compositeDecoder.decodeNullableSerializableElement(descriptor, i, PriceSerializer, amount)
                    // With a single element the mask can only be 0 or 1, so assigning 1 gives the
                    // same result as setting the bit with or.
                    seen = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // The mask leads, the possibly null amount follows, and the last argument is null.
        return PayWithCreditRequest(seen, amount, null)
    }

    override fun serialize(encoder: Encoder, value: PayWithCreditRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PayWithCreditRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
