/*
 * Cached values of a real estate lead form, with every field nullable so unfilled entries can be
 * stored.
 */
package fr.ixvator.repositories.realestate.entities

data class RealEstateLeadFormDataCache(
    val name: String?,
    val email: String?,
    val phone: String?,
    val cityLabel: String?,
    val cityName: String?,
    val cityZipCode: String?,
    val buyerType: String?
)
