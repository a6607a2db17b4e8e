/*
 * Converts PayEWalletRequest to and from a structure holding a single required amount element, a
 * Price read and written through PriceSerializer. deserialize loops over the indices the decoder
 * reports, keeps the amount and a presence flag, and builds the entity from both. serialize hands
 * the field writing to the entity's write$Self inside one begin/end structure pair.
 */
package payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.PayEWalletRequest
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
object PayEWalletRequestSerializer : GeneratedSerializer<PayEWalletRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayEWalletRequest", this, 1).apply {
            addElement("amount", isOptional = false)
        }

    /**
     * The single entry is a nullable PriceSerializer, so an explicit null amount decodes to a null
     * Price.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): PayEWalletRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var amount: Price? = null

        loop@ while (true) {
            // Index 0 is the only known element. Any other index throws UnknownFieldException, and
            // DECODE_DONE ends the loop.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    amount = compositeDecoder.decodeNullableSerializableElement(descriptor, i, PriceSerializer, amount)
                    // Plain assignment is enough here because bit 1 is the only bit in the mask.
                    // seen is 1 once amount was read, and 0 if the input had no amount key.
                    seen = 1
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the presence mask, the amount (null if absent or explicitly null) and a trailing
        // null.
        return PayEWalletRequest(seen, amount, null)
    }

    override fun serialize(encoder: Encoder, value: PayEWalletRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PayEWalletRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
