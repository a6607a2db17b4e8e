/*
 * Immutable profile record in which only userId is required and every other field may be null.
 */
package app.categorygroups

data class AdViewProProfile(
    val userId: String,
    val activitySector: String?,
    val categoryId: Long?,
    val siret: String?,
    val siren: String?,
    val address: Address?,
    val companyName: String?,
)
