/*
 * Describes the JSON body of an ad-options pricing reply as nested kotlinx.serialization classes:
 * a pricing id, then per-ad entries holding a category, photo limits and priced options. Every
 * property is nullable with a null default, so a key missing from the payload decodes to null
 * rather than failing.
 */
package fr.ixvator.repositories.adoptions.pricing.v2.entity.response

import app.adoptions2.ApiAdOptionIdSerializer
import fr.ixvator.core.Price
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import serializers3.PriceSerializer
import serializers7.StringAsLongSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdOptionsPricingResponse(

    @SerialName("pricing_id")
    val pricingId: String? = null,

    @SerialName("prices")
    val prices: List<OptionsPricing>? = null
) {
    /**
     * One entry per ad; the wire key "services" fills options, and adId and category pass through
     * StringAsLongSerializer despite being String in Kotlin.
     */
    @Serializable
    data class OptionsPricing(

        @SerialName("ad_id")
        @Serializable(with = StringAsLongSerializer::class)
        val adId: String? = null,

        @SerialName("category")
        @Serializable(with = StringAsLongSerializer::class)
        val category: String? = null,

        @SerialName("services")
        val options: List<PricingDetail>? = null,

        @SerialName("metadata")
        val metadata: Metadata? = null
    ) {

        /**
         * Photo-count bounds for the ad; nothing here checks that the minimum stays at or below
         * the maximum.
         */
        @Serializable
        data class Metadata(

            @SerialName("nb_min_photos")
            val nbMinPhotos: Int? = null,

            @SerialName("nb_max_photos")
            val nbMaxPhotos: Int? = null
        )

        /**
         * One option's pricing; the four cent-keyed price fields become Price through
         * PriceSerializer, and the three flags are independent, so no combination is rejected
         * here.
         */
        @Serializable
        data class PricingDetail(

            @SerialName("name")
            @Serializable(with = ApiAdOptionIdSerializer::class)
            val name: ApiAdOptionId? = null,

            @Serializable(with = PriceSerializer::class)
            @SerialName("price_cents_tax_excl")
            val priceTaxExcluded: Price? = null,

            @Serializable(with = PriceSerializer::class)
            @SerialName("price_cents_tax_incl")
            val priceTaxIncluded: Price? = null,

            @Serializable(with = PriceSerializer::class)
            @SerialName("recommended_price_cents_tax_excl")
            val recommendedPriceTaxExcluded: Price? = null,

            @Serializable(with = PriceSerializer::class)
            @SerialName("recommended_price_cents_tax_incl")
            val recommendedPriceTaxIncluded: Price? = null,


            @SerialName("is_selected")
            val isSelected: Boolean? = null,

            @SerialName("is_not_selectable")
            val isNotSelectable: Boolean? = null,

            @SerialName("is_promo")
            val isPromo: Boolean? = null,
        )
    }
}
