/*
 * Fetches the self promotion contents for a page after checking that at least one of its locations
 * has active content. Callers get NotFound when no location matches or the repository returns an
 * empty response. They get Technical when reading or mapping the success value throws.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase

import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.domains.selfpromotion.SelfPromotionRepository
import fr.ixvator.domains.selfpromotion.error.SelfPromotionError
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.toRequest
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper.toSelfPromotionContents
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.SelfPromotionContents
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject

internal class SelfPromotionContentUseCaseImpl @Inject constructor(
    private val selfPromotionRepository: SelfPromotionRepository,
    private val getActiveContentLocationsUseCase: GetActiveContentLocationsUseCase,
) : SelfPromotionContentUseCase {

    override suspend operator fun invoke(
        selfPromotionData: SelfPromotionData,
    ): ResultOf<SelfPromotionContents, SelfPromotionError> {
        // Avoids the repository request when no location can show content.
        if (!selfPromotionData.hasActiveLocations()) {
            return ResultOf.Failure(SelfPromotionError.NotFound)
        }
        val request = selfPromotionData.toRequest()
        val result = selfPromotionRepository.getSelfPromotion(request)
        if (result is ResultOf.Failure) {
            // Repository failures are returned as they are.
            return result
        }

        // Any exception from the cast or from toSelfPromotionContents becomes a Technical failure.
        return runCatching {
            // The cast holds because failures have already returned above.
            val contents = (result as ResultOf.Success).value.response
            if (contents.isEmpty()) {
                ResultOf.Failure(SelfPromotionError.NotFound)
            } else {
                ResultOf.Success(contents.toSelfPromotionContents())
            }
        }.getOrElse { ResultOf.Failure(SelfPromotionError.Technical) }
    }

    /**
     * @return false if there are no active possible location Ids for this content. True otherwise.
     */
    private suspend fun SelfPromotionData.hasActiveLocations(): Boolean {
        val locationsWithActiveContent = getActiveContentLocationsUseCase()
        if (locationsWithActiveContent.isEmpty()) {
            return false
        }

        // Ids are compared by their value against the page's locations. For example, with active
        // ids A and B and page locations containing only B's value, this returns true at B.
        for (location in locationsWithActiveContent) {
            if (locations.contains(location.value)) {
                return true
            }
        }
        return false
    }
}
