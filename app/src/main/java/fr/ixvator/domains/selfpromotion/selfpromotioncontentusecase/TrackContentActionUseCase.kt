/*
 * Declares the contract for reporting a self-promotion content action, returning Unit on success
 * or a TrackContentException through ResultOf.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.libraries.resultof.ResultOf

interface TrackContentActionUseCase {
    suspend operator fun invoke(trackContentRequest: TrackContentRequest): ResultOf<Unit, TrackContentException>
}
