/*
 * Translates each repository error entity into the domain error of the same name.
 */
package com.fenlelia.repositories.onboarding.mapping

import com.fenlelia.domains.onboarding.models.OnBoardingError
import com.fenlelia.repositories.onboarding.entities.OnBoardingErrorEntity

/**
 * The when has no else branch, so a new case in the sealed entity will not compile until it is
 * mapped here.
 */
internal fun OnBoardingErrorEntity.toContent(): OnBoardingError =
    when (this) {
        OnBoardingErrorEntity.Network -> OnBoardingError.Network
        OnBoardingErrorEntity.NoContent -> OnBoardingError.NoContent
        OnBoardingErrorEntity.Technical -> OnBoardingError.Technical
    }
