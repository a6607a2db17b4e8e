/*
 * Converts an out-of-bundle pricing entry to and from a structured format with
 * kotlinx.serialization. The entry has nine named elements: a channel label, two integer quotas
 * and six Price values, two of which may be null. The descriptor built in init fixes each
 * element's name and index, and childSerializers lists the matching serializer for each index.
 * serialize hands the open structure to the response class's own write method. deserialize
 * collects each element into a local, records which indexes arrived in a bitmask, and passes the
 * mask and values to the response constructor.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.core.Price
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import serializers3.PriceSerializer

@OptIn(InternalSerializationApi::class)
object OutOfBundleResponseSerializer : GeneratedSerializer<AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse> {

    /**
     * Assigned once in init. Its element indexes are the same numbers used in childSerializers and
     * in the when branches of deserialize, so adding or reordering a field means changing all
     * three together.
     */
    override val descriptor: SerialDescriptor

    init {
        // The last argument, 9, is the element count and must equal the number of addElement calls
        // that follow.
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse", this, 9)
        serialDescriptor.addElement("channel_label", false)
        serialDescriptor.addElement("initial_quota", false)
        serialDescriptor.addElement("used_quota", false)
        // Only the two original-price elements are registered as optional (true), matching their
        // nullable serializers in childSerializers; every other element is required.
        serialDescriptor.addElement("original_price_cents_tax_excl", true)
        serialDescriptor.addElement("original_price_cents_tax_incl", true)
        serialDescriptor.addElement("price_cents_tax_excl", false)
        serialDescriptor.addElement("price_cents_tax_incl", false)
        serialDescriptor.addElement("total_spent_cents_tax_excl", false)
        serialDescriptor.addElement("total_spent_cents_tax_incl", false)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapping PriceSerializer with nullable lets indexes 3 and 4 carry a null Price. The
        // position of each serializer in the returned array must equal its element index in the
        // descriptor.
        val originalPriceTaxExclSerializer = PriceSerializer.nullable
        val originalPriceTaxInclSerializer = PriceSerializer.nullable
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            originalPriceTaxExclSerializer,
            originalPriceTaxInclSerializer,
            PriceSerializer,
            PriceSerializer,
            PriceSerializer,
            PriceSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse) {
        val output = encoder.beginStructure(descriptor)
        // beginStructure must come before this call and endStructure after it, so the encoder sees
        // the fields as one complete object.
        AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse.`write$Self$AdOptionsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse {
        val input = decoder.beginStructure(descriptor)
        // Reference locals start as null and are filled only by their branch below, so an element
        // missing from the input stays null.
        var channelLabel: String? = null
        var originalPriceCentsTaxExcl: Price? = null
        var originalPriceCentsTaxIncl: Price? = null
        var priceCentsTaxExcl: Price? = null
        var priceCentsTaxIncl: Price? = null
        var totalSpentCentsTaxExcl: Price? = null
        var totalSpentCentsTaxIncl: Price? = null
        // bit i is set once element i has been read
        var seen = 0
        // Quotas start at 0, so an absent initial_quota or used_quota yields 0. Only the seen
        // bitmask shows whether the value was actually read.
        var initialQuota = 0
        var usedQuota = 0
        var decoding = true

        while (decoding) {
            // decodeElementIndex returns the next element's index in whatever order the input
            // supplies, or -1 when the structure is exhausted. Any index outside 0..8 is rejected
            // with UnknownFieldException.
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
                    // The current local is passed as the previous value. If a key appears twice,
                    // the later read replaces the earlier one and the bit stays set.
                    originalPriceCentsTaxExcl = input.decodeNullableSerializableElement(descriptor, 3, PriceSerializer, originalPriceCentsTaxExcl)
                    seen = seen or 0x8
                }
                4 -> {
                    originalPriceCentsTaxIncl = input.decodeNullableSerializableElement(descriptor, 4, PriceSerializer, originalPriceCentsTaxIncl)
                    seen = seen or 0x10
                }
                5 -> {
                    priceCentsTaxExcl = input.decodeSerializableElement(descriptor, 5, PriceSerializer, priceCentsTaxExcl)
                    seen = seen or 0x20
                }
                6 -> {
                    priceCentsTaxIncl = input.decodeSerializableElement(descriptor, 6, PriceSerializer, priceCentsTaxIncl)
                    seen = seen or 0x40
                }
                7 -> {
                    totalSpentCentsTaxExcl = input.decodeSerializableElement(descriptor, 7, PriceSerializer, totalSpentCentsTaxExcl)
                    seen = seen or 0x80
                }
                8 -> {
                    totalSpentCentsTaxIncl = input.decodeSerializableElement(descriptor, 8, PriceSerializer, totalSpentCentsTaxIncl)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(i)
            }
        }
        input.endStructure(descriptor)

        // The mask goes first, then the values in descriptor order, then null for the last
        // parameter. Example: if every element except the two optional original prices is read,
        // seen is 0x1FF without 0x8 and 0x10, that is 0x1E7 (487).
        return AdOptionsPricingResponse.PricesResponse.ServicesResponse.OutOfBundleResponse(
            seen,
            channelLabel,
            initialQuota,
            usedQuota,
            originalPriceCentsTaxExcl,
            originalPriceCentsTaxIncl,
            priceCentsTaxExcl,
            priceCentsTaxIncl,
            totalSpentCentsTaxExcl,
            totalSpentCentsTaxIncl,
            null
        )
    }

}
