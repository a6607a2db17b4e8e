/*
 * Converts EligiblePaymentMethodResponse to and from a two-element structure: a price read through
 * PriceSerializer and a payment type code read through EligiblePaymentTypeResponseSerializer.
 * deserialize records each element it reads in a bit mask, then passes the mask and both values to
 * the constructor. serialize delegates to the entity's write$Self between begin and end structure
 * calls.
 */
package payment.serializers

import fr.ixvator.core.Price
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentMethodResponse
import fr.ixvator.repositories.payment.entities.split.EligiblePaymentTypeResponse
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
object EligiblePaymentMethodResponseSerializer : GeneratedSerializer<EligiblePaymentMethodResponse> {
    /**
     * The price element is index 0 and the code element is index 1. Both are declared required,
     * and this index order must match the when-branches below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.payment.entities.split.EligiblePaymentMethodResponse", this, 2).apply {
            addElement("price", isOptional = false)
            addElement("code", isOptional = false)
        }

    /**
     * Both entries are nullable. The code entry reuses the enum serializer defined alongside,
     * which wraps a FallbackEnumSerializer configured with UNKNOWN.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        PriceSerializer.nullable,
        EligiblePaymentTypeResponseSerializer.nullable
    )

    override fun deserialize(decoder: Decoder): EligiblePaymentMethodResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit mask of the elements read from the input
        var seen = 0
        var price: Price? = null
        var code: EligiblePaymentTypeResponse? = null

        loop@ while (true) {
            // Index 0 fills price and sets bit 1, and index 1 fills code and sets bit 2. If only
            // code appears, seen ends as 2. Any other index throws UnknownFieldException.
            when (val i = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    price = compositeDecoder.decodeNullableSerializableElement(descriptor, i, PriceSerializer, price)
                    seen = seen or 1
                }
                1 -> {
                    code = compositeDecoder.decodeNullableSerializableElement(descriptor, i, EligiblePaymentTypeResponseSerializer, code)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Passes the mask, then price and code, then null. A missing element stays null with its
        // bit clear.
        return EligiblePaymentMethodResponse(seen, price, code, null)
    }

    override fun serialize(encoder: Encoder, value: EligiblePaymentMethodResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        EligiblePaymentMethodResponse.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
