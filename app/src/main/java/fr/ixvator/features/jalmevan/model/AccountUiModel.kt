/*
 * Immutable company account values; only activitySectorRaw may be null, every other field is
 * required.
 */
package fr.ixvator.features.jalmevan.model

data class AccountUiModel(
    val accountType: MemberTypeUiModel,
    val companyName: String,
    val siret: String,
    val activitySector: String,
    val address: String,
    val cityZipCode: CityZipCodeUiModel,
    val phoneNumber: String,
    val activitySectorRaw: String?,
)
