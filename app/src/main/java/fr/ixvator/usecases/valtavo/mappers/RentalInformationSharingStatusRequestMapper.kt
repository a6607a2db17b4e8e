/*
 * Wraps the use-case sharing-status request into the repository request, carrying only
 * landlordUserId across unchanged.
 */
package fr.ixvator.usecases.valtavo.mappers

import fr.ixvator.usecases.valtavo.model.RentalInformationSharingStatusRequest
import fr.ixvator.repositories.valtavo.entity.RentalInformationSharingStatusRequest as RentalInformationSharingStatusRequestRepository

public fun RentalInformationSharingStatusRequest.toRentalInformationSharingStatusRequestRepository():
    RentalInformationSharingStatusRequestRepository =
    RentalInformationSharingStatusRequestRepository(landlordUserId = landlordUserId)
