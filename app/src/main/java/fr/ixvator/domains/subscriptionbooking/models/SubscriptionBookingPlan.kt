/*
 * Immutable plan holding name and subtitle text, an integer live ad quota, a Price and its
 * benefits.
 */
package fr.ixvator.domains.subscriptionbooking.models

import fr.ixvator.core.Price

data class SubscriptionBookingPlan(
    val id: String,
    val name: String,
    val subtitle: String,
    val liveAdQuota: Int,
    val priceTotalCents: Price,
    val benefits: List<SubscriptionBookingPlanBenefit>
)
