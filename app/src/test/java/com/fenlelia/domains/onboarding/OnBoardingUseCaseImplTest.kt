package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingUseCaseImplTest {
    private val noInstanceId = object : SecureInstanceIdRepository {
        override fun enforceSavedSecureInstanceId() = Unit
        override fun getSecureInstanceId(): String? = null
    }
    private val unusedRepository = object : OnBoardingRepository {
        override suspend fun getOnBoarding(instanceId: String) = error("not expected")
        override suspend fun trackUserOnBoarding(instanceId: String, onBoardingComponentId: String) = error("not expected")
    }
    private val unusedFilter = object : GetFilteredOnBoardingListUseCase {
        override suspend fun invoke(content: OnBoardingContent) = error("not expected")
    }
    private val unusedRefresh = object : RefreshOnBoardingIfExpiredUseCase {
        override suspend fun invoke(content: OnBoardingContent) = error("not expected")
    }
    private val seen = mutableListOf<String>()
    private val markSeen = object : MarkOnBoardingAsSeenUseCase {
        override suspend fun invoke(contentId: String) { seen += contentId }
    }
    private val useCase = OnBoardingUseCaseImpl(unusedRepository, noInstanceId, unusedFilter, unusedRefresh, markSeen)

    @Test
    fun `nothing is shown before consent is collected`() {
        assertEquals(ResultOf.Failure(OnBoardingError.NoContent), runBlocking { useCase.openOnBoardingIfNeeded() })
    }

    @Test
    fun `without a secure instance id the content is refused but still marked as seen when tracked`() {
        useCase.setConsentHasBeenCollected(true)

        assertEquals(ResultOf.Failure(OnBoardingError.BadParameter), runBlocking { useCase.openOnBoardingIfNeeded() })
        assertEquals(ResultOf.Failure(OnBoardingError.BadParameter), runBlocking { useCase.trackUserOnBoarding("c1") })
        assertEquals(listOf("c1"), seen)
    }
}
