/*
 * Copies a tracking response entity field by field into the domain tracking response, renaming
 * seenAt to seenDate and keeping every other name.
 */
package com.fenlelia.repositories.onboarding.mapping

import com.fenlelia.domains.onboarding.models.OnBoardingTrackingResponse
import com.fenlelia.repositories.onboarding.entities.OnBoardingTrackingResponseEntity

internal fun OnBoardingTrackingResponseEntity.toContent(): OnBoardingTrackingResponse =
    OnBoardingTrackingResponse(
        userId = userId,
        brand = brand,
        componentId = componentId,
        seenDate = seenAt
    )
