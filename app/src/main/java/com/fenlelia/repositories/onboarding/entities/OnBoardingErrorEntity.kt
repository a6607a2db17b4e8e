package com.fenlelia.repositories.onboarding.entities

/**
 * A sealed class that represents all on boarding possible errors.
 */
sealed class OnBoardingErrorEntity {
    /**
     * When there is no content in the response.
     */
    data object NoContent : OnBoardingErrorEntity()

    /**
     * An error when connecting to the network.
     */
    data object Network : OnBoardingErrorEntity()

    /**
     * Any internal errors or raised exceptions that shouldn't happen.
     */
    data object Technical : OnBoardingErrorEntity()
}
