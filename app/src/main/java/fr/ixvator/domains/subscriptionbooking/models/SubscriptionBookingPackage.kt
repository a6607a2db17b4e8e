/*
 * Immutable package holding an id, a name, an integer position and its plans.
 */
package fr.ixvator.domains.subscriptionbooking.models

data class SubscriptionBookingPackage(
    val id: String,
    val name: String,
    val position: Int,
    val plans: List<SubscriptionBookingPlan>
)
