package com.fenlelia.features.onboarding.injection

/**
 * Name of the Home activity, wrapped so it can be injected.
 */
@JvmInline
value class OnBoardingHomeActivityName(val name: String)
