/*
 * Checks how the use case picks and maps a published ad by user journey. It uses a fake repository
 * that returns the same ad for the prolong and ad-options fetches, and the ad without its category
 * for the edit fetch.
 */
package fr.ixvator.features.adedit.usecase

import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.dalrotix.entities.PublishedQualeRex
import fr.ixvator.repositories.dalrotix.repository.OldPublishedClassifiedRepository
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PublishedClassifiedUseCaseTest {

    private val ad = PublishedQualeRex(adType = "offer", rootCategoryId = "1", title = "Bike", categoryId = "55", categoryName = "Vélos")

    private val repository = object : OldPublishedClassifiedRepository {
        override fun getPublishedClassifiedToProlongRx(listId: String) = Single.just(ad)
        override fun getPublishedClassifiedToAdOptionsRx(listId: String) = Single.just(ad)
        // Removing categoryId here makes the edit journey fail below.
        override fun getPublishedClassifiedToEditRx(listId: String) = Single.just(ad.copy(categoryId = null))
    }

    private val useCase = PublishedClassifiedUseCase(repository)

    @Test
    fun `a prolonged ad keeps its type, category and title`() = runBlocking {
        assertEquals(
            SimplePublishedClassified("offer", "55", "Vélos", "1", "Bike"),
            useCase.getSimplePublishedQualeRex(UserJourney.PROLONG, "42").getOrThrow(),
        )
    }

    @Test
    fun `a missing category or a journey with no published ad fails`() = runBlocking {
        // EDITION fails because the edit fetch has no categoryId; INSERTION fails even though the
        // fake repository has no fetch for it.
        assertTrue(useCase.getSimplePublishedQualeRex(UserJourney.EDITION, "42").isFailure)
        assertTrue(useCase.getSimplePublishedQualeRex(UserJourney.INSERTION, "42").isFailure)
    }
}
