/*
 * Loads a published ad for editing or prolonging from the Rx-based repository, suspends until it
 * arrives and reduces it to a SimplePublishedClassified. The repository call is chosen from the
 * UserJourney, and any exception thrown along the way ends up as a failed Result instead of
 * escaping the suspend call.
 */
package fr.ixvator.features.adedit.usecase

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.repository.OldPublishedClassifiedRepository
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

/**
 * Converts a [PublishedQualeRex] into a [SimplePublishedClassified] .
 */
internal class PublishedClassifiedUseCase @Inject constructor(
    private val oldPublishedClassifiedRepository: OldPublishedClassifiedRepository,
) {

    public suspend fun getSimplePublishedQualeRex(
        userJourney: UserJourney,
        listId: String,
    ): Result<SimplePublishedClassified> = runCatching {
        val ad = when (userJourney) {
            UserJourney.EDITION -> {
                oldPublishedClassifiedRepository
                    .getPublishedClassifiedToEditRx(listId = listId)
                    .await()
            }
            UserJourney.PROLONG -> {
                oldPublishedClassifiedRepository
                    .getPublishedClassifiedToProlongRx(listId = listId)
                    .await()
            }
            // These journeys have no published ad to load, so error() throws
            // IllegalStateException, which is returned as a failure.
            UserJourney.INSERTION, UserJourney.AD_ACTION -> {
                error("PublishedClassifiedResponse is not possible for $userJourney")
            }
        }
        ad!!.toSimplePublishedClassified()
    }

    /**
     * A missing ad type or category field makes requireNotNull throw; only the title may be null.
     */
    private fun PublishedQualeRex.toSimplePublishedClassified() =
        SimplePublishedClassified(
            adTypeId = requireNotNull(adType),
            categoryId = requireNotNull(categoryId),
            categoryLabel = requireNotNull(categoryName),
            rootCategoryId = requireNotNull(rootCategoryId),
            subjectTitle = title,
        )
}
