/*
 * Base ViewModel for form steps that reads navigation state from NavigationUseCase and turns user
 * navigation events into calls on it. On creation it reports the displayed page with the user
 * journey from the navigation context. The context and the current step are returned as Deferred
 * values started in viewModelScope, and getStepState joins the step, its info and the journey into
 * one StepState. Each accessor call starts a new async, so the use case is queried again every
 * time and nothing is cached between calls.
 */
package fr.ixvator.features.obvenex.ui.formtemplate

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.domains.obvenex.usecases.step.GetStepInfoUseCase
import fr.ixvator.features.obvenex.tracking.utils.OnPageDisplayedTracker
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.launchSilently

/**
 * This ViewModel is used to provide information about the current navigation context,
 * the current step and all information to be displayed on a form
 */
abstract class FormTemplateViewModel(
    val navigationUseCase: NavigationUseCase,
    private val getStepInfoUseCase: GetStepInfoUseCase,
    private val tracker: OnPageDisplayedTracker
) : ViewModel() {

    init {
        // Runs once per ViewModel instance, and the tracker is only called after the navigation
        // context has resolved.
        viewModelScope.launch {
            tracker.onPageDisplayed(
                getNavigationContext().await().userJourney
            )
        }
    }

    /**
     * Current Navigation Context
     */
    fun getNavigationContext(): Deferred<NavigationContext> {
        return viewModelScope.async { navigationUseCase.getNavigationContext() }
    }

    /**
     * Current step
     */
    fun getCurrentStep(): Deferred<Step?> {
        return viewModelScope.async { navigationUseCase.getCurrentStep() }
    }

    /**
     * Current step state
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    suspend fun getStepState(): ResultOf<StepState, DynamicFormError> {
        // A null current step ends here with StepNotFound, so getStepInfoUseCase is never called.
        val step: Step = getCurrentStep().await()
            ?: return ResultOf.Failure(DynamicFormError.StepNotFound)

        // The navigation context is awaited inside the mapping, so the journey is fetched only
        // after the step info has been obtained, through a separate use case request.
        return getStepInfoUseCase(step).map { stepInfo ->
            StepState(
                title = stepInfo.title,
                subTitle = stepInfo.subtitle,
                stepsIndicatorState = stepInfo.progress,
                userJourney = getNavigationContext().await().userJourney
            )
        }
    }

    /**
     * This is where you can handle the publish form navigation events
     * such as when one leaves the form or goes to the next step
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun onNavigationEventReceived(event: NavigationFormEvent) {
        viewModelScope.launchSilently {
            // With no current step the launched block returns at once, so the event is dropped
            // without any navigation.
            val currentStep = getCurrentStep().await() ?: return@launchSilently
            when (event) {
                is NavigationFormEvent.OnPreviousStepEvent,
                NavigationFormEvent.OnQuitEditForm,
                -> {
                    // Quitting the edit form takes the same path as going back one step.
                    navigationUseCase.goToPreviousStep(currentStep)
                }

                is NavigationFormEvent.OnNextStepEvent -> {
                    navigationUseCase.goToNextStep(currentStep)
                }

                is NavigationFormEvent.OnExitDepositEvent -> {
                    // The current step is wrapped in a ShowExitWarning action and handed to
                    // goToNavigationEvent instead of one of the step-change methods.
                    navigationUseCase.goToNavigationEvent(Action.ShowExitWarning(currentStep))
                }
            }
        }
    }
}
