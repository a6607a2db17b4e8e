/*
 * Checks the consent gate and the tracking path of OnBoardingUseCaseImpl. Opening gives NoContent
 * until setConsentHasBeenCollected(true) has been called. After consent, a missing secure instance
 * id gives BadParameter. Tracking hands component ids to the mark-as-seen use case even when it is
 * refused or fails. It calls the repository with the secure id and returns the repository's answer
 * unchanged. Collaborators a test must not reach throw when called, which shows how far the code
 * went.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class OnBoardingUseCaseImplTest {
    /**
     * A null secure id is the input that turns opening and tracking into BadParameter once consent
     * is given.
     */
    private val noInstanceId = object : SecureInstanceIdRepository {
        override fun enforceSavedSecureInstanceId() = Unit
        override fun getSecureInstanceId(): String? = null
    }
    /**
     * Each of these fakes throws on any call, so a passing test shows the use case never fetched,
     * filtered or checked expiry.
     */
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
    /**
     * Records every id passed to mark-as-seen, in call order.
     */
    private val seen = mutableListOf<String>()
    private val markSeen = object : MarkOnBoardingAsSeenUseCase {
        override suspend fun invoke(contentId: String) { seen += contentId }
    }
    private val useCase = OnBoardingUseCaseImpl(unusedRepository, noInstanceId, unusedFilter, unusedRefresh, markSeen)

    @Test
    fun `nothing is shown before consent is collected`() {
        // Both the consent flag and the secure id are missing, but the result is NoContent rather
        // than BadParameter, so consent is checked first.
        assertEquals(ResultOf.Failure(OnBoardingError.NoContent), runBlocking { useCase.openOnBoardingIfNeeded() })
    }

    @Test
    fun `without a secure instance id the content is refused but still marked as seen when tracked`() {
        useCase.setConsentHasBeenCollected(true)

        assertEquals(ResultOf.Failure(OnBoardingError.BadParameter), runBlocking { useCase.openOnBoardingIfNeeded() })
        // The refused tracking still marked "c1" as seen, and the throwing repository shows no
        // request was sent.
        assertEquals(ResultOf.Failure(OnBoardingError.BadParameter), runBlocking { useCase.trackUserOnBoarding("c1") })
        assertEquals(listOf("c1"), seen)
    }

    @Test
    fun `a seen component is tracked under the secure instance id and the answer is handed back`() {
        val calls = mutableListOf<Pair<String, String>>()
        val response = OnBoardingTrackingResponse("u1", "brand", "c1", "2024-05-01")
        // Kept as a var so one fake can answer with success first and then with a failure.
        var answer: ResultOf<OnBoardingTrackingResponse, OnBoardingError> = ResultOf.Success(response)
        val tracking = OnBoardingUseCaseImpl(
            object : OnBoardingRepository {
                override suspend fun getOnBoarding(instanceId: String) = error("not expected")
                override suspend fun trackUserOnBoarding(instanceId: String, onBoardingComponentId: String): ResultOf<OnBoardingTrackingResponse, OnBoardingError> {
                    calls += instanceId to onBoardingComponentId
                    return answer
                }
            },
            object : SecureInstanceIdRepository {
                override fun enforceSavedSecureInstanceId() = Unit
                override fun getSecureInstanceId(): String? = "install-1"
            },
            unusedFilter, unusedRefresh, markSeen,
        )

        assertEquals(ResultOf.Success(response), runBlocking { tracking.trackUserOnBoarding("c1") })
        answer = ResultOf.Failure(OnBoardingError.Technical)
        assertEquals(ResultOf.Failure(OnBoardingError.Technical), runBlocking { tracking.trackUserOnBoarding("c2") })
        // The same secure id is used for both calls, and each component id reaches the repository
        // once.
        assertEquals(listOf("install-1" to "c1", "install-1" to "c2"), calls)
        // "c2" is marked as seen even though its tracking failed.
        assertEquals(listOf("c1", "c2"), seen)
    }
}
