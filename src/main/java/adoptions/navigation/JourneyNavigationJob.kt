/*
 * Prepares the insertion submit payload and routes on its outcome. On success it records the ad id
 * and sends the user to ad options with category, subject title and ad type. On failure the error
 * is published to navigationEvents; Serenity errors are first resolved against the answer steps,
 * and unknown errors also dispatch the step's own navigation event.
 */
package adoptions.navigation

import qualerex.model.QualeRexError
import qualerex.model.ErrorResult
import qualerex.model.SerenityError
import qualerex.model.SuccessResult
import qualerex.model.UnknownError
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent

suspend fun ObveNexViewModel.navigateJourney(step: Step) {
    when (val submitResult = journeyRepository.prepareSubmitJson(DepositUserJourney.INSERTION, null)) {
        is SuccessResult -> {
            val qualeRex = submitResult.classifiedData
            // The ad id is kept on the view model for later use.
            adId = qualeRex.adId
            // A missing subject title becomes an empty string rather than null.
            val subjectTitle = savedState.get<String>("SUBJECT_KEY") ?: ""

            val adOptionsDestination = Action.ExternalNavAction.GoToAdOptions(
                qualeRex,
                getCategoryId(),
                subjectTitle,
                getAdTypeId(),
            )
            navigator.dispatchEvent(adOptionsDestination)
        }

        is ErrorResult -> {
            when (val rawError = submitResult.error) {
                is SerenityError -> {
                    navigator.resolveAnswerSteps(rawError)
                    navigationEvents.value = rawError
                }

                is QualeRexError -> {
                    navigationEvents.value = rawError
                }

                is UnknownError -> {
                    navigationEvents.value = rawError
                    // Navigation continues only for unknown errors, to the event derived from the
                    // given step.
                    val navigationEvent = step.toNavigationEvent()
                    navigator.dispatchEvent(navigationEvent)
                }
            }
        }
    }
}
