package fr.ixvator.features.adedit.viewmodels

import fr.ixvator.libraries.dalrotix.core.UserJourney

/**
 * UI State that represents what's launched when entering the ad edition route.
 */
sealed interface State {

    /**
     * Posted at the start of every launch attempt, including retries.
     */
    data object Loading : State

    /**
     * Carries no cause, so the UI can only offer a generic retry.
     */
    data object Error : State

    /**
     * Describes what's launched when we enter the ad edition route.
     */
    sealed interface LaunchState : State {

        data class LaunchEdit(
            val listId: String
        ) : LaunchState

        data class LaunchProlong(
            val listId: String
        ) : LaunchState

        /**
         * Carries the journey and category details because the dynamic flow is chosen by category,
         * not only by journey.
         */
        data class LaunchDynamicEdit(
            val adTypeId: String,
            val categoryId: String,
            val categoryLabel: String,
            val rootCategoryId: String,
            val listId: String,
            val userJourney: UserJourney,
            val subjectTitle: String?
        ) : LaunchState
    }
}
