/*
 * Lists how a paid cart line gets activated, and each constant travels in JSON as the string given
 * in its SerialName.
 */
package fr.ixvator.repositories.adoptions.cart.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With the default Json setup, a string that matches none of these names fails to decode.
 */
@Serializable
enum class FiatActivationMethod {
    @SerialName("out_of_bundle")
    OutOfBundle,

    @SerialName("out_of_subscription_quota_overflow")
    OutOfSubscriptionQuotaOverflow,

    @SerialName("out_of_subscription_quota_not_included")
    OutOfSubscriptionQuotaNotIncluded,

    @SerialName("payment_provider")
    PaymentProvider;
}
