/*
 * Sends a tenant rental profile to ValtaVoRepository, either creating it or updating it, and
 * converts the repository's error into CreateRentalProfileError so callers get one result type for
 * both operations.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toCreateRentalProfileError
import fr.ixvator.usecases.valtavo.mappers.toRentalProfileRequestRepo
import fr.ixvator.usecases.valtavo.model.CreateRentalProfileError
import fr.ixvator.usecases.valtavo.model.RentalProfileRequest

import javax.inject.Inject

class PostTenantProfileUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    suspend operator fun invoke(
        rentalProfileRequest: RentalProfileRequest,
        isCreation: Boolean
    ): ResultOf<Unit, CreateRentalProfileError> = when (isCreation.not()) {
        true -> valtaVoRepository.updateTenantProfile(
            rentalProfileRequestRepo = rentalProfileRequest.toRentalProfileRequestRepo()
        )
        else -> valtaVoRepository.createTenantProfile(
            rentalProfileRequestRepo = rentalProfileRequest.toRentalProfileRequestRepo()
        )
    }.mapError { postRentalProfileError -> postRentalProfileError.toCreateRentalProfileError() }
}
