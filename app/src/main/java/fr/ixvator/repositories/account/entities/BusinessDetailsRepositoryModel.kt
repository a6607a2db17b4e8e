package fr.ixvator.repositories.account.entities

import java.util.Date

/**
 * Representation of business details of the user.
 *
 * @param legalName Legal name of the user.
 * @param doingBusinessAs Doing business as of the user.
 * @param registrationNumber Registration number of the user.
 * @param registrationNumberVerified Indicates if the registration number is verified.
 * @param registrationNumberVerifiedAt Verification date of the registration number.
 * @param taxId Tax id of the user.
 * @param accountPhoneNumber Phone number of the user.
 * @param activitySector Activity sector of the user.
 * @param address Address of the user.
 */
data class BusinessDetailsRepositoryModel(
    val legalName: String?,
    val doingBusinessAs: String?,
    val registrationNumber: String?,
    val registrationNumberVerified: Boolean?,
    val registrationNumberVerifiedAt: Date?,
    val taxId: String?,
    val accountPhoneNumber: AccountPhoneNumber?,
    val activitySector: ActivitySectorRepositoryModel?,
    val address: AddressRepositoryModel?
)
