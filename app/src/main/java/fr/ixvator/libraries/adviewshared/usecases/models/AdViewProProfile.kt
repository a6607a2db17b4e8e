/*
 * Holds a pro profile for the ad view: userId is required, and every other field, including the
 * nested address, may be null.
 */
package fr.ixvator.libraries.adviewshared.usecases.models

data class AdViewProProfile(
    val userId: String,
    val activitySector: String?,
    val categoryId: Long?,
    val siret: String?,
    val siren: String?,
    val address: Address?,
    val companyName: String?,
) {
    data class Address(
        val address: String?,
        val zipcode: String?,
        val city: String?,
    )
}
