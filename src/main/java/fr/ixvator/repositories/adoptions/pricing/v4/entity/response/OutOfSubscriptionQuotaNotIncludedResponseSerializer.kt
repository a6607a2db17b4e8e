/*
 * Reads and writes a three-element entry: a channel label and two Price values, tax excluded and
 * tax included, all required. The descriptor in init fixes their names at indexes 0 to 2, and
 * childSerializers supplies a String serializer then two PriceSerializer entries in that order.
 * serialize delegates field writing to the response class inside one structure. deserialize fills
 * locals by index and sets one bit per element read.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object OutOfSubscriptionQuotaNotIncludedResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse> {

    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse", this, 3)
        serialDescriptor.addElement("channel_label", false)
        serialDescriptor.addElement("price_cents_tax_excl", false)
        serialDescriptor.addElement("price_cents_tax_incl", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indexes: 0 is the String label, and 1 and 2 are
        // non-null Price values.
        return arrayOf<KSerializer<*>>(String.serializer(), PriceSerializer, PriceSerializer)
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse) {
        val output = encoder.beginStructure(descriptor)
        AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse.`write$Self$AdOptionsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse {
        val input = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        var channelLabel: String? = null
        var priceCentsTaxExcl: Price? = null
        var priceCentsTaxIncl: Price? = null
        var decoding = true

        while (decoding) {
            // Elements may arrive in any order. -1 ends the loop, and any index above 2 throws
            // UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    channelLabel = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    // Passing the current local as the previous value means a repeated key
                    // overwrites the earlier read.
                    priceCentsTaxExcl = input.decodeSerializableElement(descriptor, 1, PriceSerializer, priceCentsTaxExcl)
                    seen = seen or 2
                }
                2 -> {
                    priceCentsTaxIncl = input.decodeSerializableElement(descriptor, 2, PriceSerializer, priceCentsTaxIncl)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // Example: a full input sets bits 1, 2 and 4, giving seen 7. An input missing
        // price_cents_tax_incl gives 3 and leaves priceCentsTaxIncl null.
        return AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaNotIncludedResponse(
            seen,
            channelLabel,
            priceCentsTaxExcl,
            priceCentsTaxIncl,
            null
        )
    }

}
