/*
 * Closed set of singleton onboarding failure cases, so exhaustive when expressions need no else
 * branch.
 */
package com.fenlelia.domains.onboarding.models

sealed class OnBoardingError {
    object Network : OnBoardingError()
    object NoContent : OnBoardingError()
    object BadParameter : OnBoardingError()
    object Busy : OnBoardingError()
    object Technical : OnBoardingError()
}
