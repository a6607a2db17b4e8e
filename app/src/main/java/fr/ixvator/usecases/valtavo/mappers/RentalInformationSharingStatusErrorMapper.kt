/*
 * Maps repository errors from reading the rental information sharing status to the use-case error
 * with the same name.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusError
import fr.ixvator.repositories.valtavo.entity.error.RentalInformationSharingStatusError as RentalInformationSharingStatusErrorRepository

public fun RentalInformationSharingStatusErrorRepository.toRentalInformationSharingStatusError(): RentalInformationSharingStatusError {
    // Every branch matches by type. Any instance of Network, InvalidLandlordUserId or
    // UnauthorizedUser yields the single use-case value of that name. Only Unknown carries data
    // across, its throwable.
    return when (this) {
        is RentalInformationSharingStatusErrorRepository.Network -> RentalInformationSharingStatusError.Network
        is RentalInformationSharingStatusErrorRepository.InvalidLandlordUserId -> RentalInformationSharingStatusError.InvalidLandlordUserId
        is RentalInformationSharingStatusErrorRepository.UnauthorizedUser -> RentalInformationSharingStatusError.UnauthorizedUser
        is RentalInformationSharingStatusErrorRepository.Unknown -> RentalInformationSharingStatusError.Unknown(throwable)
    }
}
