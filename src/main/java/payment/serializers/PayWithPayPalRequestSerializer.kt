/*
 * Converts PayWithPayPalRequest to and from a structure of three required elements: an amount, a
 * confirmation redirect URL and an error redirect URL. The descriptor, childSerializers and the
 * deserialize branches share one index order. Decoding builds up the three values and a presence
 * bit mask, then calls the constructor. Encoding delegates to the entity's write$Self between
 * beginStructure and endStructure.
 */
package payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.PayWithPayPalRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object PayWithPayPalRequestSerializer : GeneratedSerializer<PayWithPayPalRequest> {
    /**
     * Index order is amount at 0, redirect_confirm_url at 1 and redirect_error_url at 2. All three
     * are marked required, and the keys are the snake_case names used on the wire.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.PayWithPayPalRequest", this, 3).apply {
            addElement("amount", isOptional = false)
            addElement("redirect_confirm_url", isOptional = false)
            addElement("redirect_error_url", isOptional = false)
        }

    /**
     * The amount goes through PriceSerializer and both URLs are strings. All three entries are
     * nullable, so explicit nulls decode.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer.nullable,
        String.serializer().nullable,
        String.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): PayWithPayPalRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var amount: Price? = null
        var redirectConfirmUrl: String? = null
        var redirectErrorUrl: String? = null

        loop@ while (true) {
            // Each recognised index fills its variable and sets its bit. An index beyond 2 throws
            // UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    amount = compositeDecoder.decodeNullableSerializableElement(descriptor, i, PriceSerializer, amount)
                    seen = seen or 1
                }
                1 -> {
                    redirectConfirmUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, i, String.serializer(), redirectConfirmUrl)
                    seen = seen or 2
                }
                2 -> {
                    redirectErrorUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, i, String.serializer(), redirectErrorUrl)
                    // Bits 1, 2 and 4 mark the three elements. Input carrying amount and
                    // redirect_error_url but no confirm URL ends with seen = 1 or 4 = 5.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the mask, the three values in descriptor order and a final null. Elements absent
        // from the input arrive as null with their bits clear.
        return PayWithPayPalRequest(seen, amount, redirectConfirmUrl, redirectErrorUrl, null)
    }

    override fun serialize(encoder: Encoder, value: PayWithPayPalRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PayWithPayPalRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
