package fr.ixvator.repositories.adoptions.pricing.v4.entity.response

import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import app.adoptions2.ApiAdOptionIdSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers3.PriceSerializer
import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import serializers7.StringAsLongSerializer
import java.util.Date

/**
 * Object containing the response to an AdOption pricing request
 */
@Serializable
data class AdOptionsPricingResponse(
    /**
     * Pricing ID
     */
    @SerialName("pricing_id")
    val pricingId: String,
    /**
     * Pricing details per ad
     */
    @SerialName("prices")
    val prices: List<PricesResponse>
) {
    /**
     * Object containing the pricing and information over a specific ad and its options.
     */
    @Serializable
    data class PricesResponse(
        /**
         * (optional) Id of the ad
         */
        @SerialName("ad_id")
        @Serializable(with = StringAsLongSerializer::class)
        val adId: String? = null,
        /**
         * (optional) List id of the ad. (See [adId])
         */
        @SerialName("list_id")
        @Serializable(with = StringAsLongSerializer::class)
        val listId: String? = null,
        /**
         * (optional) Ad summary
         */
        @SerialName("ad_summary")
        val adSummary: AdSummaryResponse? = null,
        /**
         * Ad Option category
         */
        @SerialName("category")
        val category: String,
        /**
         * Ad options and their information available for a particular ad.
         */
        @SerialName("services")
        val options: List<ServicesResponse>,
        /**
         * (optional) Metadata about the ad
         */
        @SerialName("metadata")
        val metadata: MetadataResponse? = null,
        /**
         * (optional) List of active options for this ad
         */
        @SerialName("active_options")
        val activeOptions: List<ApiAdOptionId>? = null
    ) {
        /**
         * Ad summary
         */
        @Serializable
        data class AdSummaryResponse(
            /**
             * (optional) Name of the category
             */
            @SerialName("category_name")
            val categoryName: String? = null,
            /**
             * (optional) Id of the Category
             */
            @SerialName("category_id")
            val categoryId: String? = null,
            /**
             * (optional) Ad type
             */
            @SerialName("ad_type")
            val adType: AdTypeId? = null,
            /**
             * (optional) Ad subject
             */
            @SerialName("subject")
            val subject: String? = null,
            /**
             * (optional) Images of the ad
             */
            @SerialName("images")
            val images: List<AdSummaryImageResponse>? = null,
            /**
             * (optional) Expiration date of the ad
             */
            @SerialName("expiration_date")
            @Serializable(with = DateSerializer::class)
            val expirationDate: Date? = null,
            /**
             * (optional) Price in cents
             */
            @SerialName("price_cents")
            @Serializable(with = PriceSerializer::class)
            val priceCents: Price? = null,
            /**
             * (optional) Whether the ad is a donation, false when absent
             */
            @SerialName("is_donation")
            val isDonation: Boolean? = false
        ) {
            /**
             * Image of the ad summary
             */
            @Serializable
            data class AdSummaryImageResponse(
                /**
                 * Url of the image associated with the ad
                 */
                @SerialName("url")
                val url: String? = null
            )
        }

        /**
         * Object containing information for the display of this option
         * (minimum and maximum number of photos).
         */
        @Serializable
        data class MetadataResponse(
            /**
             * (optional) Minimum number of photos
             */
            @SerialName("nb_min_photos")
            val nbMinPhotos: Int? = null,
            /**
             * (optional) Maximum number of photos
             */
            @SerialName("nb_max_photos")
            val nbMaxPhotos: Int? = null
        )

        /**
         * Object containing options information available for a particular ad
         */
        @Serializable
        data class ServicesResponse(
            /**
             * Option name
             */
            @SerialName("name")
            @Serializable(with = ApiAdOptionIdSerializer::class)
            val name: ApiAdOptionId,
            /**
             * Whether the option is selected
             */
            @SerialName("selected")
            val selected: Boolean,
            /**
             * (optional) Costs of the option when it is paid
             */
            @SerialName("payment_provider")
            val paymentProvider: PaymentProviderResponse? = null,
            /**
             * (optional) Summarizes information about the allocated quota.
             */
            @SerialName("quota")
            val quota: QuotaResponse? = null,

            /**
             * (optional) Information when the option is out of the bundle.
             */
            @SerialName("out_of_bundle")
            val outOfBundle: OutOfBundleResponse? = null,

            /**
             * (optional) Information when the option overflows the subscription's quota.
             */
            @SerialName("out_of_subscription_quota_overflow")
            val outOfSubscriptionQuotaOverflow: OutOfSubscriptionQuotaOverflowResponse? = null,

            /**
             * (optional) Information when the option is not included in the subscription's quota.
             */
            @SerialName("out_of_subscription_quota_not_included")
            val outOfSubscriptionQuotaNotIncluded: OutOfSubscriptionQuotaNotIncludedResponse? = null
        ) {
            /**
             * Object containing payment information for a paid Ad Option
             */
            @Serializable
            data class PaymentProviderResponse(
                /**
                 * Price of the option excluding taxes
                 */
                @SerialName("price_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxExcluded: Price,
                /**
                 * Price of the option including taxes
                 */
                @SerialName("price_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxIncluded: Price
            )

            /**
             * Object containing quota information for a given product and a user
             */
            @Serializable
            data class QuotaResponse(
                /**
                 * Product label
                 */
                @SerialName("channel_label")
                val channelLabel: String,
                /**
                 * Initial quota allocated to the user
                 */
                @SerialName("initial_quota")
                val initialQuota: Int,
                /**
                 * Quota used by the user
                 */
                @SerialName("used_quota")
                val usedQuota: Int
            )

            /**
             * Object containing quota and price information for a given product and a user
             */
            @Serializable
            data class OutOfBundleResponse(
                /**
                 * Product label
                 */
                @SerialName("channel_label")
                val channelLabel: String,
                /**
                 * Initial quota allocated to the user
                 */
                @SerialName("initial_quota")
                val initialQuota: Int,
                /**
                 * Quota used by the user
                 */
                @SerialName("used_quota")
                val usedQuota: Int,

                /**
                 * (optional) Original price of the option excluding taxes
                 */
                @SerialName("original_price_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val originalPriceCentsTaxExcluded: Price? = null,

                /**
                 * (optional) Original price of the option including taxes
                 */
                @SerialName("original_price_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val originalPriceCentsTaxIncluded: Price? = null,

                /**
                 * Price of the option excluding taxes
                 */
                @SerialName("price_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxExcl: Price,
                /**
                 * Price of the option including taxes
                 */
                @SerialName("price_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxIncl: Price,
                /**
                 * Total spent by the user on the option, excluding taxes
                 */
                @SerialName("total_spent_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val totalSpentCentsTaxExcl: Price,
                /**
                 * Total spent by the user on the option, including taxes
                 */
                @SerialName("total_spent_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val totalSpentCentsTaxIncl: Price
            )

            /**
             * Object containing quota and price information for a given product and a user
             */
            @Serializable
            data class OutOfSubscriptionQuotaOverflowResponse(
                /**
                 * Product label
                 */
                @SerialName("channel_label")
                val channelLabel: String,
                /**
                 * Initial quota allocated to the user
                 */
                @SerialName("initial_quota")
                val initialQuota: Int,
                /**
                 * Quota used by the user
                 */
                @SerialName("used_quota")
                val usedQuota: Int,

                /**
                 * Price of the option excluding taxes
                 */
                @SerialName("price_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxExcl: Price,
                /**
                 * Price of the option including taxes
                 */
                @SerialName("price_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxIncl: Price,

                /**
                 * Total spent by the user on the option, excluding taxes
                 */
                @SerialName("total_spent_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val totalSpentCentsTaxExcl: Price,
                /**
                 * Total spent by the user on the option, including taxes
                 */
                @SerialName("total_spent_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val totalSpentCentsTaxIncl: Price
            )

            /**
             * Object containing price information for a given product and a user
             */
            @Serializable
            data class OutOfSubscriptionQuotaNotIncludedResponse(
                /**
                 * Product label
                 */
                @SerialName("channel_label")
                val channelLabel: String,
                /**
                 * Price of the option excluding taxes
                 */
                @SerialName("price_cents_tax_excl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxExcl: Price,
                /**
                 * Price of the option including taxes
                 */
                @SerialName("price_cents_tax_incl")
                @Serializable(with = PriceSerializer::class)
                val priceCentsTaxIncl: Price

            )
        }
    }
}
