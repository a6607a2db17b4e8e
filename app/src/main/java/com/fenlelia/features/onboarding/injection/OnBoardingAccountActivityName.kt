package com.fenlelia.features.onboarding.injection

/**
 * Name of the Account activity, wrapped so it can be injected.
 */
@JvmInline
value class OnBoardingAccountActivityName(val name: String)
