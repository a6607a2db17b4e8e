/*
 * Carries only the quotation URL string for a warranty subscription.
 */
package app.kyc3

internal data class WarrantySubscription(
    val quotationUrl: String
)
