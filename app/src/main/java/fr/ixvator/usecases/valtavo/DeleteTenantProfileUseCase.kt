/*
 * Passes the user journey string to the repository's rental-profile deletion and returns its
 * Boolean unchanged, with no mapping or error handling.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.repositories.valtavo.ValtaVoRepository

import javax.inject.Inject

class DeleteTenantProfileUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository,
) {

    suspend operator fun invoke(
        userJourney: String,
    ): Boolean {
        return valtaVoRepository.deleteRentalProfile(
            userJourney = userJourney,
        )
    }
}
