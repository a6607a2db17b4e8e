/*
 * Sealed error hierarchy with one singleton case, Default, allowing exhaustive when matching.
 */
package fr.ixvator.domains.subscriptionbooking.models

sealed class ProductBookingEligibilityErrors {
    data object Default : ProductBookingEligibilityErrors()
}
