/*
 * Holds a seller's professional profile for the ad view: required user and store ids, plus
 * optional business details.
 */
package fr.ixvator.usecases.adview

data class AdViewProProfile(
    val userId: String,
    val storeId: Long,
    val activitySector: String?,
    val categoryId: Long?,
    val siret: String?,
    val siren: String?,
    val address: Address?,
    val companyName: String?
) {
    /**
     * Each address part is nullable, so partial addresses are kept as given.
     */
    data class Address(
        val address: String?,
        val zipcode: String?,
        val city: String?
    )
}
