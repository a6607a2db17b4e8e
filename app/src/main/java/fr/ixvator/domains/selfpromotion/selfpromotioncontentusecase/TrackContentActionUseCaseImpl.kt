/*
 * Implements the tracking use case by forwarding the request unchanged to the injected
 * SelfPromotionRepository and returning its ResultOf as is, with no mapping, retry or error
 * handling of its own.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.domains.selfpromotion.entities.TrackContentRequest
import fr.ixvator.domains.selfpromotion.error.TrackContentException
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class TrackContentActionUseCaseImpl @Inject constructor(
    private val selfPromotionRepository: SelfPromotionRepository
) : TrackContentActionUseCase {

    override suspend operator fun invoke(
        trackContentRequest: TrackContentRequest
    ): ResultOf<Unit, TrackContentException> = selfPromotionRepository.trackContentAction(
        trackContentRequest
    )
}
