/*
 * Holds a professional seller's name, location and logo URI, all optional.
 */
package fr.ixvator.listingmodel

data class DefaultBlockUIAdVehicleProLogoModel(
    val proName: String?,
    val proLocation: String?,
    val proLogoURI: String?
)
