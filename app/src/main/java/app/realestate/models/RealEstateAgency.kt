/*
 * Holds an agency's identity, postal address, optional distance and optional logo URL.
 */
package app.realestate.models

data class RealEstateAgency(
    val userId: String,
    val onlineStoreId: Int,
    val name: String,
    val address: String,
    val city: String,
    val zipCode: String,
    val distance: Float?,
    val logoUrl: String?
)
