/*
 * Wraps the quotation URL string of a warranty subscription.
 */
package fr.ixvator.libraries.vehiclecore.model

data class WarrantySubscription(
    val quotationUrl: String,
)
