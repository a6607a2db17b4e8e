/*
 * Holds onboarding components, with maxAge defaulting to zero when omitted.
 */
package com.fenlelia.domains.onboarding.models

data class OnBoardingContent(
    val components: List<ComponentContent>,
    val maxAge: Int = 0
)
