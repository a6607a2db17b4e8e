/*
 * Models a kotlinx.serialization response that maps each string key to per-feature option details,
 * and each feature to its bundle status, quotas and prices. Every property has a default, so JSON
 * that lacks a field decodes to null or an empty map instead of failing.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BeldeVikAdsOptionResponse(
    val ads: Map<String, AdProperties> = emptyMap()
) {
    /**
     * Each of the six features is nullable, so a key absent from the JSON leaves only that feature
     * null.
     */
    @Serializable
    data class AdProperties(
        val bumps: FeatureDetail? = null,
        val galleries: FeatureDetail? = null,
        val highlight: FeatureDetail? = null,
        val ldv: FeatureDetail? = null,
        val urgent: FeatureDetail? = null,
        val photosup: FeatureDetail? = null
    ) {
        /**
         * SerialName maps the snake_case JSON keys onto these camelCase properties.
         */
        @Serializable
        data class FeatureDetail(
            @SerialName("bundle_status")
            val bundleStatus: BundleResponse? = null,
            val quota: Int? = null,
            val complimentary: Int? = null,
            @SerialName("payment_provider")
            val paymentProvider: PaymentInfo? = null,
            @SerialName("out_of_bundle")
            val outOfBundle: PaymentInfo? = null,
            @SerialName("out_of_subscription_quota_overflow")
            val outOfSubscriptionQuotaOverflow: PaymentInfo? = null,
            @SerialName("out_of_subscription_quota_not_included")
            val outOfSubscriptionQuotaNotIncluded: PaymentInfo? = null
        ) {
            /**
             * The same shape serves all four price fields of a feature, with the price held as an
             * integer.
             */
            @Serializable
            data class PaymentInfo(
                @SerialName("price_cents")
                val priceCents: Int? = null,
                val name: String? = null
            )
        }
    }
}
