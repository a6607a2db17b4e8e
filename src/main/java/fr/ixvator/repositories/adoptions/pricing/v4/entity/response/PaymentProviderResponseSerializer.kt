/*
 * Converts a payment-provider entry made of two required Price values: tax excluded at index 0 and
 * tax included at index 1. serialize wraps the response class's own field writer in beginStructure
 * and endStructure. deserialize loops over incoming indexes, stores each Price and sets bit 1 or 2
 * in seen, then calls the response constructor.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object PaymentProviderResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse", this, 2)
        serialDescriptor.addElement("price_cents_tax_excl", false)
        serialDescriptor.addElement("price_cents_tax_incl", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both entries are plain PriceSerializer, so neither price is declared nullable. Their
        // order matches the descriptor indexes.
        return arrayOf<KSerializer<*>>(PriceSerializer, PriceSerializer)
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse) {
        val output = encoder.beginStructure(descriptor)
        AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse.`write$Self$AdOptionsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse {
        val input = decoder.beginStructure(descriptor)
        var decoding = true
        // bit i is set once element i has been read
        var seen = 0
        var priceCentsTaxExcl: Price? = null
        var priceCentsTaxIncl: Price? = null

        while (decoding) {
            // The loop stops on -1, and any index other than 0 or 1 throws UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    priceCentsTaxExcl = input.decodeSerializableElement(descriptor, 0, PriceSerializer, priceCentsTaxExcl)
                    seen = seen or 1
                }
                1 -> {
                    priceCentsTaxIncl = input.decodeSerializableElement(descriptor, 1, PriceSerializer, priceCentsTaxIncl)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Example: reading only price_cents_tax_excl gives seen 1 and leaves priceCentsTaxIncl
        // null; reading both gives 3.
        return AdOptionsPricingResponse.PricesResponse.ServicesResponse.PaymentProviderResponse(
            seen,
            priceCentsTaxExcl,
            priceCentsTaxIncl,
            null
        )
    }

}
