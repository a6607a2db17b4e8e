/*
 * Converts a BeldeVikAdsMarketCompetitorResponse to and from a structured format with two optional
 * elements, "competitor_ads" and "average_price". Deserialization reads elements in whatever order
 * the decoder reports them until it signals the end, and records each element it sees as a bit in
 * a mask. The mask is handed to the response's constructor. Serialization opens a structure, lets
 * the response write its own fields, then closes it.
 */
package app.dashboard.serializers2

import serializers3.DecimalPriceSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorAd
import fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object BeldeVikAdsMarketCompetitorResponseSerializer : GeneratedSerializer<BeldeVikAdsMarketCompetitorResponse> {
    /**
     * The element order fixes the indices 0 and 1 used in deserialize and childSerializers; the
     * second argument true marks each element optional, so input may omit either key.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardproadsrepository.entities.marketcompetitor.BeldeVikAdsMarketCompetitorResponse", this, 2).apply {
        addElement("competitor_ads", true)
        addElement("average_price", true)
    }

    /**
     * Entries must follow descriptor index order: the competitor ad list serializer comes from the
     * response class, and the average price uses the decimal price serializer wrapped to accept
     * null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(BeldeVikAdsMarketCompetitorResponse.`$childSerializers`[0].value, DecimalPriceSerializer.nullable)

    override fun deserialize(decoder: Decoder): BeldeVikAdsMarketCompetitorResponse {
        val descriptor = this.descriptor
        val beginStructure = decoder.beginStructure(descriptor)
        val childSerializers = BeldeVikAdsMarketCompetitorResponse.`$childSerializers`
        var list: List<BeldeVikAdsMarketCompetitorAd>? = null
        var decimalPrice: Price? = null
        var shouldContinue = true
        var index = 0
        while (shouldContinue) {
            // decodeElementIndex returns -1 once no elements remain, which ends the loop; an index
            // outside 0 and 1 throws instead of being skipped.
            when (val elementIndex = beginStructure.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // The current list is passed as the previous value so the decoder can combine
                    // a repeated key. The cast is needed because childSerializers holds
                    // serializers of unknown type. Bit 1 of the mask records that element 0 was
                    // read.
                    list = beginStructure.decodeSerializableElement(descriptor, 0, childSerializers[0].value, list) as List<BeldeVikAdsMarketCompetitorAd>?
                    index = index.or(1)
                }
                1 -> {
                    // A null price is accepted here, and bit 2 of the mask records that element 1
                    // was read.
                    decimalPrice = beginStructure.decodeNullableSerializableElement(descriptor, 1, DecimalPriceSerializer, decimalPrice)
                    index = index.or(2)
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        // For input with only "average_price", the mask is 2 and list stays null, so the mask
        // tells the constructor that only the price was read and the list takes its default.
        return BeldeVikAdsMarketCompetitorResponse(index, list, decimalPrice, null)
    }

    override fun serialize(encoder: Encoder, value: BeldeVikAdsMarketCompetitorResponse) {
        val descriptor = this.descriptor
        val beginStructure = encoder.beginStructure(descriptor)
        BeldeVikAdsMarketCompetitorResponse.`write$Self$BeldeVikAdsRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
}
