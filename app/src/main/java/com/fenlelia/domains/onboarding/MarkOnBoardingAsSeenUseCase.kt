/*
 * Contract for dropping one onboarding content id from the stored tracking ids.
 */
package com.fenlelia.domains.onboarding

interface MarkOnBoardingAsSeenUseCase {
    suspend operator fun invoke(contentId: String)
}
