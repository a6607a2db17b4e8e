/*
 * Builds the use-case sharing status from the repository entity, whose six flags may be null.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatus
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatus as RentalInformationSharingStatusRepository

public fun RentalInformationSharingStatusRepository.toModel(): RentalInformationSharingStatus {
    // Any null flag makes requireNotNull throw IllegalArgumentException instead of defaulting. The
    // arguments are positional, so their order must match the model constructor.
    return RentalInformationSharingStatus(
        requireNotNull(hasRentalProfile),
        requireNotNull(hasRentalDocument),
        requireNotNull(canShareRentalDocument),
        requireNotNull(profileHasBeenShared),
        requireNotNull(documentHasBeenShared),
        requireNotNull(isLandlordEligibleToFileSharing),
    )
}
