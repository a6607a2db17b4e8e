/*
 * Removes one id from the stored tracking ids and writes the rest back, so the filter use case
 * drops that component afterwards.
 */
package com.fenlelia.domains.onboarding

import javax.inject.Inject

class MarkOnBoardingAsSeenUseCaseImpl @Inject constructor(
    private val onBoardingDataManager: OnBoardingDataManager
) :
    MarkOnBoardingAsSeenUseCase {
    override suspend operator fun invoke(contentId: String) {
        // An absent id still rewrites the same set.
        val userTrackingIds = onBoardingDataManager.getUserTrackingIds().toList() - contentId
        updateIdsList(userTrackingIds)
    }

    private suspend fun updateIdsList(ids: List<String>) {
        onBoardingDataManager.storeUserTrackingIds(ids.toSet())
    }
}
