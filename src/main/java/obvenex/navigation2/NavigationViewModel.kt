/*
 * Base ViewModel that drives a step-based deposit flow through a navigation coordinator. Every
 * lookup of the current step or deposit context starts a new async job in viewModelScope, so each
 * caller gets the coordinator's current answer rather than a cached one. On creation the context's
 * user journey, if present, is handed to the tracker. computeStepState turns the current step and
 * journey into a StepState, and handleEvent translates form events into coordinator navigation
 * calls.
 */
package obvenex.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.AdFormCoordinator
import app.deposit.journey.JourneyProcessor
import app.logging.LogLevel
import app.logging.log
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import obvenex.coroutines.DepositNavigationCoordinator
import obvenex.steps.StepError
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.features.obvenex.ui.formtemplate.StepState
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Base class for a ViewModel that provides NavigationControl
 */

abstract class NavigationViewModel(
	private val navigationUseCase: DepositNavigationCoordinator,
	private val getStepInfoUseCase: AdFormCoordinator,
	private val tracker: JourneyProcessor,
) : ViewModel() {

	init {
		viewModelScope.launch {
			getNavigationContextAsync().await()?.userJourney?.let {
				tracker.process(it)
			}
		}
	}

	private fun getCurrentStepAsync(): Deferred<Step?> {
		return viewModelScope.async {
			navigationUseCase.getTargetStep()
		}
	}

	private fun getNavigationContextAsync(): Deferred<NavigationContext?> {
		return viewModelScope.async {
			navigationUseCase.getDepositContext()
		}
	}

	suspend fun computeStepState(): Outcome<StepState> {
		val nextStep = getCurrentStepAsync().await()
		val userJourney = getNavigationContextAsync().await()?.userJourney

		// Both the step and the journey are needed; if either is null the state cannot be built,
		// so the gap is logged and NOT_FOUND returned.
		return if (nextStep == null || userJourney == null) {
			log(level = LogLevel.ERROR) { "StepNotFound: userJourney $userJourney; currentStep $nextStep" }
			Failure(StepError.NOT_FOUND)
		} else {
			getStepInfoUseCase.loadNavigationStep(nextStep).map { info ->
				StepState(
					title = info.title,
					description = info.subtitle,
					topBar = info.progress,
					userJourney = userJourney
				)
			}
		}
	}

	fun handleEvent(event: NavigationFormEvent) {
		viewModelScope.launch {
			// With no current step the event is silently dropped.
			getCurrentStepAsync().await()?.let { currentStep ->
				when (event) {
					// Both events lead back from the current step.
					Badge, DashboardStatsSource -> navigationUseCase.navigateBack(currentStep)
					AdRegionContinuation -> navigationUseCase.navigateToStep(currentStep)
					FindLabelContinuation -> navigationUseCase.dispatchEvent(
						Action.ShowExitWarning(
							currentStep
						)
					)
				}
			}
		}
	}

}
