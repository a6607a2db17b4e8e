/*
 * Holds one feature's bundle status, quota and complimentary counts, plus nullable pricing for
 * four payment cases.
 */
package app.ads7

data class ProFeatureDetail(
    val bundleStatus: AdsBundleType?,
    val quota: Int?,
    val complimentary: Int?,
    val paymentProvider: ProPaymentInfo?,
    val outOfBundle: ProPaymentInfo?,
    val outOfSubscriptionQuotaOverflow: ProPaymentInfo?,
    val outOfSubscriptionQuotaNotIncluded: ProPaymentInfo?,
)
