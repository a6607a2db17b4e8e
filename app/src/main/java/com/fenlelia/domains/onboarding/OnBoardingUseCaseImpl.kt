/*
 * Picks the one onboarding component to show on a screen, and reports when the user has seen one.
 * getOnBoardingForScreen needs a secure instance id and fetches content from the repository. It
 * keeps that content unfiltered when the refresh use case reports it expired, and filters it
 * otherwise, then narrows it by screen and category. openOnBoardingIfNeeded goes ahead only after
 * setConsentHasBeenCollected(true). trackUserOnBoarding marks the component as seen before sending
 * it to the repository.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.secureinstanceid.SecureInstanceIdRepository as SecureInstanceIdProvider
import javax.inject.Inject

internal class OnBoardingUseCaseImpl @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val secureInstanceIdProvider: SecureInstanceIdProvider,
    private val getFilteredOnBoardingListUseCase: GetFilteredOnBoardingListUseCase,
    private val refreshOnBoardingIfExpiredUseCase: RefreshOnBoardingIfExpiredUseCase,
    private val markOnBoardingAsSeenUseCase: MarkOnBoardingAsSeenUseCase
) : OnBoardingUseCase {

    /**
     * Held only in memory on this instance and starts false, so openOnBoardingIfNeeded returns
     * NoContent until consent is set.
     */
    private var consentCollected: Boolean = false

    override fun consentHasBeenCollected(): Boolean = consentCollected

    override fun setConsentHasBeenCollected(consentCollected: Boolean) {
        this.consentCollected = consentCollected
    }

    override suspend fun openOnBoardingIfNeeded(): ResultOf<ComponentContent, OnBoardingError> {
        return if (consentCollected) getOnBoardingForScreen(DisplayContextContent.ScreenType.Common)
        else ResultOf.Failure(OnBoardingError.NoContent)
    }

    override suspend fun getOnBoardingForScreen(
        screen: DisplayContextContent.ScreenType,
        categoryId: String?
    ): ResultOf<ComponentContent, OnBoardingError> {
        // A missing instance id fails with BadParameter before any repository call, and any
        // repository failure becomes Technical.
        val instanceId = secureInstanceIdProvider.getSecureInstanceId() ?: return ResultOf.Failure(OnBoardingError.BadParameter)
        return when (val result = onBoardingRepository.getOnBoarding(instanceId)) {
            is ResultOf.Failure -> ResultOf.Failure(OnBoardingError.Technical)
            is ResultOf.Success -> {
                val unFilteredBoardingList = result.value
                val onBoardingList = filterIfNecessary(unFilteredBoardingList)

                var contentList = onBoardingList.components.filter { it.displayContext.screen == screen }
                // When a categoryId is given, components whose categoryIDs is null are dropped; a
                // null categoryId keeps every component for the screen.
                if (categoryId != null) contentList = contentList.filter { it.displayContext.categoryIDs?.contains(categoryId) ?: false }
                // The lowest order wins: components with orders 3, 1 and 2 yield the one with
                // order 1.
                if (contentList.isNotEmpty()) ResultOf.Success(contentList.minBy { it.order })
                else return ResultOf.Failure(OnBoardingError.NoContent)
            }
        }
    }

    /**
     * When the refresh use case returns true (it has just stored a new update time and tracking
     * ids), the content is returned as it is; otherwise it goes through the filtering use case.
     */
    private suspend fun filterIfNecessary(content: OnBoardingContent): OnBoardingContent {
        return if (refreshOnBoardingIfExpiredUseCase.invoke(content)) content
        else getFilteredOnBoardingListUseCase.invoke(content)
    }

    override suspend fun trackUserOnBoarding(onBoardingComponentId: String): ResultOf<OnBoardingTrackingResponse, OnBoardingError?> {
        // Runs before the instance id check, so the component is marked as seen even when that
        // check or the tracking call fails.
        markOnBoardingAsSeenUseCase.invoke(onBoardingComponentId)
        val instanceId = secureInstanceIdProvider.getSecureInstanceId() ?: return ResultOf.Failure(OnBoardingError.BadParameter)
        val result = onBoardingRepository.trackUserOnBoarding(instanceId, onBoardingComponentId)
        return runCatching {
            // A Failure passes through with its own error, and a Success is wrapped again around
            // the same value.
            when (result) {
                is ResultOf.Failure -> result
                is ResultOf.Success -> ResultOf.Success(result.value)
            }
        }.getOrElse { ResultOf.Failure(OnBoardingError.Technical) }
    }
}
