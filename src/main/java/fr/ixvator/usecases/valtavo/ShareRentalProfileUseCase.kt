/*
 * Shares a rental profile by converting the request to the repository's share request and passing
 * it to ValtaVoRepository.
 */
package fr.ixvator.usecases.valtavo

import fr.ixvator.repositories.valtavo.ValtaVoRepository
import fr.ixvator.usecases.valtavo.mappers.toShareRequestRepo
import fr.ixvator.usecases.valtavo.model.ShareRentalProfileRequest

import javax.inject.Inject

class ShareRentalProfileUseCase @Inject constructor(
    private val valtaVoRepository: ValtaVoRepository
) {
    /**
     * Returns the repository's Boolean unchanged, with no error type, so callers get no detail
     * beyond that flag.
     */
    suspend operator fun invoke(
        shareRentalProfileRequest: ShareRentalProfileRequest
    ): Boolean = valtaVoRepository.shareRentalProfile(
        shareRequestRepo = shareRentalProfileRequest.toShareRequestRepo()
    )
}
