/*
 * Checks how OnBoardingUseCaseImpl picks the component to show on a screen, using hand-written
 * fakes. The repository records the instance id it is given and returns a fixed answer, and the
 * secure id is always "install-1". The filter drops the component with id "seen", and the expiry
 * check returns a fixed flag. Tracking and mark-as-seen throw, so a lookup must never reach them.
 * The content holds three Account components out of list order plus one SearchResult component, so
 * the tests show that order, category and expiry decide the pick, not list position.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.AttributeContent
import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent.ScreenType
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingUseCaseImplGetOnBoardingForScreenTest {
    /**
     * Builds a Toast component with empty attributes, so only id, order, screen and category ids
     * differ between the fixtures.
     */
    private fun component(id: String, order: Float, screen: ScreenType, categoryIDs: List<String>? = null) =
        ComponentContent(id, order, DisplayContextContent(screen, categoryIDs = categoryIDs), ComponentContent.Type.Toast, AttributeContent(emptyList(), null))

    /**
     * Order 0 would win on Account, but the fake filter removes it, so getting it back proves the
     * filter was skipped.
     */
    private val seenBefore = component("seen", 0f, ScreenType.Account)
    private val accountFirst = component("a1", 1f, ScreenType.Account, listOf("10"))
    private val accountSecond = component("a2", 2f, ScreenType.Account, listOf("20"))
    /**
     * a2 comes first in the list, so a lookup that took the first Account entry would return a2
     * instead of the expected lowest-order a1.
     */
    private val content = OnBoardingContent(listOf(accountSecond, seenBefore, accountFirst, component("s", 0f, ScreenType.SearchResult)))

    /**
     * Fresh for each test, because JUnit builds a new class instance per test method; it collects
     * the id of every fetch.
     */
    private val instanceIds = mutableListOf<String>()

    /**
     * The arguments are positional: repository, secure id source, filter, expiry check,
     * mark-as-seen.
     */
    private fun useCase(answer: ResultOf<OnBoardingContent, OnBoardingError>, expired: Boolean = false) = OnBoardingUseCaseImpl(
        object : OnBoardingRepository {
            override suspend fun getOnBoarding(instanceId: String): ResultOf<OnBoardingContent, OnBoardingError> {
                instanceIds += instanceId
                return answer
            }
            override suspend fun trackUserOnBoarding(instanceId: String, onBoardingComponentId: String) = error("not expected")
        },
        object : SecureInstanceIdRepository {
            override fun enforceSavedSecureInstanceId() = Unit
            override fun getSecureInstanceId(): String? = "install-1"
        },
        object : GetFilteredOnBoardingListUseCase {
            // After filtering, the Account candidates are a2 (order 2) and a1 (order 1).
            override suspend fun invoke(content: OnBoardingContent) = content.copy(components = content.components.filter { it.id != "seen" })
        },
        object : RefreshOnBoardingIfExpiredUseCase {
            override suspend fun invoke(content: OnBoardingContent) = expired
        },
        object : MarkOnBoardingAsSeenUseCase {
            override suspend fun invoke(contentId: String) = error("not expected")
        },
    )

    @Test
    fun `the unseen component of the screen with the lowest order is shown, narrowed to a category when one is given`() = runBlocking {
        val useCase = useCase(ResultOf.Success(content))

        // With no category, a1 (order 1) beats a2 (order 2); with category "20", only a2 matches.
        assertEquals(ResultOf.Success(accountFirst), useCase.getOnBoardingForScreen(ScreenType.Account))
        assertEquals(ResultOf.Success(accountSecond), useCase.getOnBoardingForScreen(ScreenType.Account, "20"))
        // Both lookups fetched again under the secure id, so nothing is reused from the first
        // call.
        assertEquals(listOf("install-1", "install-1"), instanceIds)
    }

    @Test
    fun `expired content is shown unfiltered, a screen without content or a failed fetch gives an error`() = runBlocking {
        // Expired content returns seenBefore (order 0), which the filter would otherwise have
        // removed.
        assertEquals(ResultOf.Success(seenBefore), useCase(ResultOf.Success(content), expired = true).getOnBoardingForScreen(ScreenType.Account))
        assertEquals(ResultOf.Failure(OnBoardingError.NoContent), useCase(ResultOf.Success(content)).getOnBoardingForScreen(ScreenType.MultiSelectBrand))
        // No Account component has category "30", so the result is the same NoContent as a screen
        // with no components.
        assertEquals(ResultOf.Failure(OnBoardingError.NoContent), useCase(ResultOf.Success(content)).getOnBoardingForScreen(ScreenType.Account, "30"))
        // A repository failure of NoContent comes back as Technical, so the repository's own error
        // is not passed through.
        assertEquals(
            ResultOf.Failure(OnBoardingError.Technical),
            useCase(ResultOf.Failure(OnBoardingError.NoContent)).getOnBoardingForScreen(ScreenType.Account),
        )
    }
}
