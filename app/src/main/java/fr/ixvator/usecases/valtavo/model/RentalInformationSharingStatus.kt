/*
 * Immutable holder of six independent flags covering the rental profile, its document, their
 * sharing, and landlord eligibility.
 */
package fr.ixvator.usecases.valtavo.model

data class RentalInformationSharingStatus(
    val hasRentalProfile: Boolean,
    val hasRentalDocument: Boolean,
    val canShareRentalDocument: Boolean,
    val profileHasBeenShared: Boolean,
    val documentHasBeenShared: Boolean,
    val isLandlordEligibleToFileSharing: Boolean,
)
