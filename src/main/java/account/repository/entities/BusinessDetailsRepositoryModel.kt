/*
 * Groups a company's names, registration and tax data, phone, sector, address and typology; every
 * field is nullable, including the verification flag and its timestamp.
 */
package account.repository.entities

import java.util.Date

internal data class BusinessDetailsRepositoryModel(
    val legalName: String?,
    val doingBusinessAs: String?,
    val registrationNumber: String?,
    val registrationNumberVerified: Boolean?,
    val registrationNumberVerifiedAt: Date?,
    val taxId: String?,
    val accountPhoneNumber: AccountPhoneNumber2?,
    val activitySector: ActivitySector?,
    val address: AddressRepositoryModel?,
    val typology: CompanyTypology2?
)
