/*
 * Screen-facing onboarding API that holds a consent flag, resolves a component for a screen or
 * category, opens onboarding when needed and reports a tracked component, with failures as
 * OnBoardingError.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.ComponentContent
import com.fenlelia.domains.onboarding.models.DisplayContextContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse

import fr.ixvator.libraries.resultof.ResultOf

interface OnBoardingUseCase {
    fun setConsentHasBeenCollected(consentCollected: Boolean)

    fun consentHasBeenCollected(): Boolean

    /**
     * categoryId defaults to null, so callers may pass only the screen.
     */
    suspend fun getOnBoardingForScreen(
        screen: DisplayContextContent.ScreenType,
        categoryId: String? = null
    ): ResultOf<ComponentContent, OnBoardingError>

    suspend fun openOnBoardingIfNeeded(): ResultOf<ComponentContent, OnBoardingError>

    suspend fun trackUserOnBoarding(onBoardingComponentId: String): ResultOf<OnBoardingTrackingResponse, OnBoardingError?>
}
