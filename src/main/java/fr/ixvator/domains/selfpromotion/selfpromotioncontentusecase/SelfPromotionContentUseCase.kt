package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContents
import fr.ixvator.libraries.resultof.ResultOf

/**
 * Retrieve self promotion contents still to display to the user.
 *
 * The component that calls this should handle the results of [ResultOf] by
 *
 * - *Success(value)* should display [value.contents] in the appropriate component.
 *
 * - *Failure(error)* in case of known errors:
 *   - [SelfPromotionError.NotFound] indicates that there is no more content to display.
 *   - [SelfPromotionError.Technical] should result in no action by default.
 */
interface SelfPromotionContentUseCase {

    /**
     * @param selfPromotionData describing the page the user is consulting and
     * the limit of contents to retrieve.
     *
     * @return [ResultOf.Success] on success and [ResultOf.Failure] on failure.
     */
    suspend operator fun invoke(
        selfPromotionData: SelfPromotionData,
    ): ResultOf<SelfPromotionContents, SelfPromotionError>
}
