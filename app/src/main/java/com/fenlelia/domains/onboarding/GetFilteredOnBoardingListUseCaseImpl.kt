/*
 * Keeps only the components whose id is in the tracking-id set from OnBoardingDataManager, and
 * returns a copy of the content holding that shorter list.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent

import javax.inject.Inject

class GetFilteredOnBoardingListUseCaseImpl @Inject constructor(
    private val onBoardingDataManager: OnBoardingDataManager
) : GetFilteredOnBoardingListUseCase {
    override suspend operator fun invoke(content: OnBoardingContent): OnBoardingContent {
        val userTrackingIds = onBoardingDataManager.getUserTrackingIds().toList()
        // Input order is kept, and an empty stored set leaves no components.
        val filteredComponents = content.components.filter { component ->
            component.id in userTrackingIds
        }
        return content.copy(components = filteredComponents)
    }
}
