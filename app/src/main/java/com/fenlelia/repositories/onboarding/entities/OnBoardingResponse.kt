package com.fenlelia.repositories.onboarding.entities

/**
 * Container for the on boarding.
 */
data class OnBoardingResponse(
    val onBoarding: OnBoardingEntity
)
