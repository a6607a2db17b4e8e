/*
 * Contract for narrowing onboarding content to the components whose ids are stored for the user.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent

interface GetFilteredOnBoardingListUseCase {
    suspend operator fun invoke(content: OnBoardingContent): OnBoardingContent
}
