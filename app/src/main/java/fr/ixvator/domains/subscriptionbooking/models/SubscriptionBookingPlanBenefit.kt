/*
 * Immutable pair of a title and a description for one plan benefit.
 */
package fr.ixvator.domains.subscriptionbooking.models

data class SubscriptionBookingPlanBenefit(val title: String, val description: String)
