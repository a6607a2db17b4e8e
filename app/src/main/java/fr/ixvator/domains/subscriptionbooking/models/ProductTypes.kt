/*
 * Wraps a list of subscription booking packages in one immutable value.
 */
package fr.ixvator.domains.subscriptionbooking.models

data class ProductTypes(val products: List<SubscriptionBookingPackage>)
