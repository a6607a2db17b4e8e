package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent

/**
 * This [UseCase] is intended to check if on boarding with its list of component items
 * is still valid or it needs to be refreshed.
 */
interface RefreshOnBoardingIfExpiredUseCase {

    /**
     * Check if content is expired or valid.
     * Calculates whether elapsed time from last update of on boarding until now is more than
     * [OnBoardingContent.maxAge].
     *
     * @return true if state was updated, false otherwise.
     */
    suspend operator fun invoke(content: OnBoardingContent): Boolean
}
