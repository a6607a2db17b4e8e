/*
 * Converts a quota-overflow entry with seven required elements: a channel label, initial and used
 * quota integers, and four Price values. The prices cover unit price and total spent, each tax
 * excluded and tax included. The element indexes set in init drive both childSerializers and the
 * when branches of deserialize. Serialization opens a structure, lets the response class write its
 * fields and closes it. Deserialization reads elements by index into locals, tracks each read
 * index as a bit in seen, and builds the response from the mask and values.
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
object OutOfSubscriptionQuotaOverflowResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse> {

    override val descriptor: SerialDescriptor

    init {
        // The last argument, 7, is the element count and must equal the number of addElement calls
        // below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse", this, 7)
        serialDescriptor.addElement("channel_label", false)
        serialDescriptor.addElement("initial_quota", false)
        serialDescriptor.addElement("used_quota", false)
        serialDescriptor.addElement("price_cents_tax_excl", false)
        serialDescriptor.addElement("price_cents_tax_incl", false)
        serialDescriptor.addElement("total_spent_cents_tax_excl", false)
        serialDescriptor.addElement("total_spent_cents_tax_incl", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Position in this array is the element index: 0 is the label, 1 and 2 the quotas, and 3
        // to 6 the prices. None of them is nullable here.
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            PriceSerializer,
            PriceSerializer,
            PriceSerializer,
            PriceSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse) {
        val output = encoder.beginStructure(descriptor)
        AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse.`write$Self$AdOptionsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse {
        val input = decoder.beginStructure(descriptor)
        // bit i is set once element i has been read
        var seen = 0
        // Quotas default to 0 and references to null, so missing elements show up only as cleared
        // bits in seen.
        var initialQuota = 0
        var usedQuota = 0
        var channelLabel: String? = null
        var priceCentsTaxExcl: Price? = null
        var priceCentsTaxIncl: Price? = null
        var totalSpentCentsTaxExcl: Price? = null
        var totalSpentCentsTaxIncl: Price? = null
        var decoding = true

        while (decoding) {
            // -1 signals the end of the structure. Indexes 0 to 6 are handled, and anything else
            // raises UnknownFieldException.
            when (val i = input.decodeElementIndex(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    channelLabel = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    initialQuota = input.decodeIntElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    usedQuota = input.decodeIntElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current value is passed as the previous value, so a repeated key
                    // replaces the earlier read.
                    priceCentsTaxExcl = input.decodeSerializableElement(descriptor, 3, PriceSerializer, priceCentsTaxExcl)
                    seen = seen or 0x8
                }
                4 -> {
                    priceCentsTaxIncl = input.decodeSerializableElement(descriptor, 4, PriceSerializer, priceCentsTaxIncl)
                    seen = seen or 0x10
                }
                5 -> {
                    totalSpentCentsTaxExcl = input.decodeSerializableElement(descriptor, 5, PriceSerializer, totalSpentCentsTaxExcl)
                    seen = seen or 0x20
                }
                6 -> {
                    totalSpentCentsTaxIncl = input.decodeSerializableElement(descriptor, 6, PriceSerializer, totalSpentCentsTaxIncl)
                    seen = seen or 0x40
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // With all seven elements read, seen is 0x7F (127). If used_quota is absent, bit 4 stays
        // clear and seen is 123, while usedQuota is still 0.
        return AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfSubscriptionQuotaOverflowResponse(
            seen,
            channelLabel,
            initialQuota,
            usedQuota,
            priceCentsTaxExcl,
            priceCentsTaxIncl,
            totalSpentCentsTaxExcl,
            totalSpentCentsTaxIncl,
            null
        )
    }

}
