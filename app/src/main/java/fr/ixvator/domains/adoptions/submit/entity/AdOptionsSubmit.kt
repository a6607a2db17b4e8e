/*
 * Holds what is submitted for an ad's chosen options: the pricing id, user journey, selected
 * options with ad, action and shipping details, and an optional payment-with-shipping flag.
 */
package fr.ixvator.domains.adoptions.submit.entity

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId

/**
 * Entity with ad options and submit parameters
 */
data class AdOptionsSubmit(
    val pricingId: String,
    val userJourney: UserJourney,
    val adOptions: AdOptions,
    val paymentWithShippingEnabled: Boolean? = null
) {
    data class AdOptions(
        val adId: Long,
        val options: List<AdOptionId>,
        val actionId: Int?,
        val adType: String?,
        val transactionType: String?,
        val shippingType: List<String>?
    )
}
