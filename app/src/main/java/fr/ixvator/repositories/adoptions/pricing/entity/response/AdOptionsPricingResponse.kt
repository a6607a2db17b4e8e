/*
 * Describes the JSON body of an ad-options pricing reply, decoded with kotlinx.serialization. The
 * response carries a pricing id, per-ad price lists and promotions, and promotions point at
 * options by the same id type as the priced options. Every property is nullable with a null
 * default, so a missing key decodes to null instead of failing. Option ids go through the aliased
 * AdOptionIdSerializer, money through PriceSerializer and dates through DateSerializer.
 */
package fr.ixvator.repositories.adoptions.pricing.entity.response

import fr.ixvator.repositories.adoptions.common.AdOptionServiceIdSerializer as AdOptionIdSerializer
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionId
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

@Serializable
data class AdOptionsPricingResponse(
    @SerialName("pricing_id") val pricingId: String? = null,
    @SerialName("prices") val prices: List<OptionsPricing>? = null,
    @SerialName("promotions") val promotions: List<Promo>? = null
) {

    /**
     * Holds one ad's priced options, where the JSON key "services" is read into options.
     */
    @Serializable
    data class OptionsPricing(
        @SerialName("ad_id") val adId: Long? = null,
        @SerialName("category") val category: String? = null,
        @SerialName("services") val options: List<PricingDetail>? = null,
        @SerialName("metadata") val metadata: Metadata? = null
    ) {

        /**
         * Holds photo-count bounds, and no check here ensures min is at most max.
         */
        @Serializable
        data class Metadata(
            @SerialName("nb_min_photos") val nbMinPhotos: Int? = null,
            @SerialName("nb_max_photos") val nbMaxPhotos: Int? = null
        )

        /**
         * The keys name amounts in cents, and turning them into Price is left to PriceSerializer
         * for both the charged and the recommended prices.
         */
        @Serializable
        data class PricingDetail(
            @SerialName("name") @Serializable(with = AdOptionIdSerializer::class) val name: AdOptionId? = null,
            @SerialName("price_cents_tax_excl") @Serializable(with = PriceSerializer::class) val priceTaxExcluded: Price? = null,
            @SerialName("price_cents_tax_incl") @Serializable(with = PriceSerializer::class) val priceTaxIncluded: Price? = null,
            @SerialName("recommended_price_cents_tax_excl") @Serializable(with = PriceSerializer::class) val recommendedPriceTaxExcluded: Price? = null,
            @SerialName("recommended_price_cents_tax_incl") @Serializable(with = PriceSerializer::class) val recommendedPriceTaxIncluded: Price? = null,
            @SerialName("is_selected") val isSelected: Boolean? = null,
            @SerialName("is_not_selectable") val isNotSelectable: Boolean? = null,
            @SerialName("is_promo") val isPromo: Boolean? = null,
            @SerialName("packages") val packages: List<Package>? = null
        ) {

            /**
             * A null remainingQuota means the key was absent, not that the quota is zero.
             */
            @Serializable
            data class Package(
                @SerialName("name") val name: String? = null,
                @SerialName("remaining_quota") val remainingQuota: Int? = null
            )
        }
    }

    /**
     * Each element of services is decoded by the element-level serializer annotation, and
     * discountPercentage gets no range check here.
     */
    @Serializable
    data class Promo(
        @SerialName("discount_percentage") val discountPercentage: Int? = null,
        @SerialName("start_datetime") @Serializable(with = DateSerializer::class) val startDatetime: Date? = null,
        @SerialName("end_datetime") @Serializable(with = DateSerializer::class) val endDatetime: Date? = null,
        @SerialName("services") val services: List<@Serializable(with = AdOptionIdSerializer::class) AdOptionId>? = null,
    )
}
