/*
 * Fetches onboarding content and reports a seen component, both keyed by instance id, and returns
 * a ResultOf holding success or an OnBoardingError.
 */
package com.fenlelia.domains.onboarding

import com.fenlelia.domains.onboarding.models.OnBoardingContent
import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse

import fr.ixvator.libraries.resultof.ResultOf

interface OnBoardingRepository {
    suspend fun getOnBoarding(
        instanceId: String
    ): ResultOf<OnBoardingContent, OnBoardingError>

    /**
     * Here the error type is nullable, so a failure may carry no error value.
     */
    suspend fun trackUserOnBoarding(
        instanceId: String,
        onBoardingComponentId: String
    ): ResultOf<OnBoardingTrackingResponse, OnBoardingError?>
}
