/*
 * Drives forward and backward movement through a deposit form whose steps come from the form's
 * step definitions, followed by fixed trailing steps. Step lists are rebuilt from those
 * definitions on each query, and movement is sent as navigation events or actions through the
 * navigation repository. Forward and backward moves call themselves again to pass over steps whose
 * answers show nothing. The navigation context set by the two start methods decides edit or
 * prolong behaviour, and visitedSteps, filled only for the ISBN journey, lets backward moves
 * return through steps outside the loaded list.
 */
package obvenex.coroutines

import deposit.DomainSection
import deposit.EventInfo
import depositdata.DepositAnswersRepository
import app.alerts.NoRepresentation
import app.alerts.QuestionKey
import app.featureflags.ZalraRixKeepDataOnCategoryScreen
import app.deposit.form.BusinessError
import app.network2.ApiAdapter
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import journeyoptions.AttachmentMetadata
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.logcat
import zalrarix.navigation.NavigationStep
import obvenex.coroutines.DynamicFormNavigator
import navigationdata.MutableItemList
import navigationdata.NavigationRepository
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import outcome.getOrDefault
import outcome.getOrNull
import questions.QuestionIdentifierMapper
import reporting.crashReporter
import serenity.SerenityErrors
import app.remote2.CompositeGateway

/**
 * Coordinates navigation logic for `ObveNex`.
 *
 * It handles how the user moves between the different steps or actions within the deposit journey.
 *
 * Handles navigating through normal steps, events, or events-with-steps,
 * and works closely with [navigationRepository] to process those transitions consistently.
 */
@Suppress("TooManyFunctions")
class DepositNavigationCoordinator(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val dynamicFormNavigationRepository: DynamicFormNavigator,
    private val navigationRepository: NavigationRepository,
    private val navigationEventHandler: NavigationEventHandler,
    private val fieldRepository: CompositeGateway,
    private val formStepRepository: ApiAdapter,
    private val questionIdentifierMapper: QuestionIdentifierMapper,
    private val analyticsTracker: DomainSection,
) : AdRegionContinuation {
    /**
     * Event stream read only by getTargetStep, which takes its first emission.
     */
    private val navigationEvents = navigationRepository.navigationEvents
    /**
     * Only getStepList fills this, and only for the ISBN journey; this class never clears it.
     * navigateBack uses it for steps not in the loaded list.
     */
    private val visitedSteps: ArrayList<Step> = ArrayList()

    // Steps that always follow the form steps
    private val trailingSteps: List<Step> = listOf(MainStep.AdOptions, MainStep.Payment, MainStep.Congratulation)

    override suspend fun updateStep(step: Step) {
        (formStepRepository.currentStepStore as MutableItemList).update(step)
    }

    override suspend fun handleSubStep(subStep: SubStep) {
        // Finds the entry whose attached sub step matches, so the parent main step's entry is
        // chosen; first throws NoSuchElementException if no entry matches.
        val step = loadSteps().first { navigationStep -> navigationStep.subStep?.step == subStep }
        navigationRepository.navigate(step.step.toNavigationEvent())
    }

    override suspend fun getNavigationSteps() =
        when (val result = dynamicFormNavigationRepository.getStepDefinitions()) {
            is Success -> {
                // Each definition yields its own entry with its sub step attached, then a separate
                // entry for the sub step itself. For example, definitions A (sub step S) and B
                // give (A,S), (S,null), (B,null), then AdOptions, Payment and Congratulation.
                val formSteps = result.value.flatMap { definition ->
                    sequenceOf(
                        NavigationStep(definition.step, definition.subStep),
                        definition.subStep?.let { subStep -> NavigationStep(subStep.step, null) },
                    ).filterNotNull()
                }
                val finalSteps = trailingSteps.map { step -> NavigationStep(step, null) }
                // Variations are only shown when editing or prolonging an ad
                Success((formSteps + finalSteps).filter { it.step != MainStep.Variations || isEditOrProlong() })
            }
            is Failure -> result
        }

    @Suppress("EasyNaming")
    override suspend fun getTargetStep(): Step? {
        // Suspends until the stream emits, then maps only that first event to the step it refers
        // to; other event types give null.
        return when (val event = navigationEvents.first()) {
            is Action.ShowExitEditWarning -> MainStep.Summary
            is Action.ShowExitWarning -> event.originStep
            is Action.Submit -> event.originStep
            is Action.ExternalNavAction -> event.backingStep
            is NavigationEvent.NavigateToMainStep -> event.step
            is NavigationEvent.NavigateToSubStep -> event.subStep
            else -> null
        }
    }

    /**
     * Takes the head of getStepList, which is the Isbn step when the ISBN journey is selected.
     */
    override suspend fun getFirstStep(journeyOption: AttachmentMetadata?) =
        when (val result = getStepList(journeyOption)) {
            is Success -> Success(result.value.first())
            is Failure -> result
        }

    override suspend fun getDepositContext(): NavigationContext? =
        navigationRepository.getNavigationContext().getOrNull()

    /**
     * Works on the flattened list, so sub steps count as positions. With six entries, index 4
     * returns the step at index 5, and the last index throws. If the steps fail to load, the list
     * is empty and this throws.
     */
    override suspend fun getNextStep(currentStep: Step): Step {
        val steps = loadSteps()
        return when (val requiredStepIndex = steps.indexOfFirst { it.step == currentStep }) {
            -1 -> throw IllegalStateException("'$currentStep' is not present in list of Steps")
            in 0..(steps.size - 2) -> steps[requiredStepIndex + 1].step
            else -> throw IllegalStateException(
                "Next step of '$currentStep' is out of bounds (next Step index = " +
                    "${requiredStepIndex + 1}', list of Steps size = ${steps.size})"
            )
        }
    }

    /**
     * Retrieves the previous main step in the deposit flow based on the provided step.
     *
     * @param step The current step from which to find the previous main step.
     * @return The previous main step,
     *         or `null` if the provided step is not found or if it is the first main step.
     */
    override suspend fun getPreviousMainStep(step: Step): Step? {
        // A SubStep matches its parent's entry, so the previous main step is computed from the
        // parent.
        val steps = loadSteps()

        val currentStep = steps.firstOrNull { navigationStep ->
            if (step is SubStep) {
                navigationStep.subStep?.step == step
            } else {
                navigationStep.step == step
            }
        } ?: return null

        // Sub step entries are dropped here, so indices count main steps only; a first main step
        // gives index 0 and null.
        val mainSteps = steps.filter { it.step is MainStep }
        if (mainSteps.isEmpty()) return null

        val stepIndex = mainSteps.indexOfFirst { it.step == currentStep.step }
        return if (stepIndex > 0) mainSteps[stepIndex - 1].step else null
    }

    /**
     * A failed load becomes an empty list, so callers see no steps rather than an error.
     */
    override suspend fun loadSteps(): List<NavigationStep> = getNavigationSteps().getOrDefault(emptyList())

    override suspend fun getStepList(journeyOption: AttachmentMetadata?) =
        when (val result = dynamicFormNavigationRepository.getStepDefinitions()) {
            is Success -> {
                // Unlike loadSteps, this list holds only the definitions' main steps plus the
                // trailing steps, with no sub steps and no Variations filter.
                var steps = result.value.map { it.step } + trailingSteps
                when (journeyOption) {
                    AttachmentMetadata.ISBN_JOURNEY_SELECTED -> {
                        steps = listOf(MainStep.Isbn) + steps
                        // Records the whole ISBN-prefixed list, which navigateBack later uses for
                        // steps it cannot find in the loaded list.
                        visitedSteps.addAll(steps)
                    }
                    AttachmentMetadata.ISBN_AUTO_DISPLAY_CAMERA, null -> Unit
                }
                Success(steps)
            }
            is Failure -> result
        }

    /**
     * Actions go out through sendEvent, and step navigation goes through navigate.
     */
    override suspend fun dispatchEvent(event: NavigationEvent): Unit = when (event) {
        is Action -> navigationRepository.sendEvent(event)
        is NavigationEvent.NavigateToMainStep,
        is NavigationEvent.NavigateToSubStep -> navigationRepository.navigate(event)
    }

    @Suppress("ReturnCount")
    override suspend fun navigateToStep(currentStep: Step) {
        // Edit and prolong journeys hand forward moves to the event handler and skip every check
        // below.
        if (isEditOrProlong()) {
            navigationEventHandler.navigate(currentStep)
            return
        }

        val nextStep = getNextStep(currentStep)

        // Reaching AdOptions submits the form, with the current step as origin, instead of opening
        // AdOptions.
        if (nextStep == MainStep.AdOptions) {
            dispatchEvent(Action.Submit(currentStep))
            return
        }

        // The next step is the last one, so we can dispatch its event directly
        if (isLastStep(nextStep)) {
            dispatchEvent(nextStep.toNavigationEvent())
            return
        }

        // If next step is a main step with nothing to display, we go to the step after it instead
        if (nextStep is MainStep) {
            // Main steps whose answers all have NoRepresentation are passed over. When that step
            // is Contact, its unavailability is tracked before moving on.
            val answers = fieldRepository.mapStepAnswers(nextStep)
            val allAnswersEmpty = answers.all { it.decoration.representation == NoRepresentation }

            if (allAnswersEmpty) {
                updateContactAvailability(nextStep, false)
                // No answers, mean that we have to go the next step
                navigateToStep(nextStep)
                return
            }
        }

        // A sub step without answers is skipped
        if (nextStep is SubStep) {
            // Sub steps are skipped only when they have no answers at all, not when their answers
            // are unrepresented.
            val answers = fieldRepository.mapStepAnswers(nextStep)
            if (answers.isEmpty()) {
                navigateToStep(nextStep)
                return
            }
        }

        // Steps marked as skipped by the form steps are passed over
        if (formStepRepository.isStepSkipped(nextStep)) {
            navigateToStep(nextStep)
            return
        }

        // Reaching this line means the step will be shown, so Contact is recorded as available.
        updateContactAvailability(nextStep, true)

        dispatchEvent(nextStep.toNavigationEvent())
    }

    @Suppress("ReturnCount")
    override suspend fun navigateBack(currentStep: Step) {
        if (isEditOrProlong()) {
            // Edit and prolong journeys always go back to the Summary step.
            navigationEventHandler.navigationRepository.navigate(MainStep.Summary.toNavigationEvent())
            return
        }

        // Category is appended so that going back from it counts as inside the loaded list.
        val allSteps = loadSteps().map { it.step } + MainStep.Category
        // A step outside the loaded list is resolved against visitedSteps instead; a step missing
        // from visitedSteps gives index -1, which decrements and is clamped to 0, so it falls back
        // to the first visited step. The first visited step (the ISBN step) has none before it, so
        // it goes on to the previous main step below.
        if (allSteps.contains(currentStep).not() && visitedSteps.isNotEmpty() &&
            visitedSteps.indexOf(currentStep) != 0
        ) {
            val previousStepIndex = visitedSteps.indexOf(currentStep)
                .dec()
                .coerceAtLeast(0)
            dispatchEvent(visitedSteps[previousStepIndex].toNavigationEvent())
            return
        }

        // This also handles a SubStep, whose previous main step is the one before its parent.
        val previousStep = getPreviousMainStep(currentStep)

        if (previousStep == null) {
            // With no earlier main step, the flag decides between opening Category and asking to
            // confirm exit.
            if (ZalraRixKeepDataOnCategoryScreen.isEnabled()) {
                dispatchEvent(NavigationEvent.NavigateToMainStep(MainStep.Category))
            } else {
                dispatchEvent(
                    Action.ShowExitWarning(originStep = currentStep)
                )
            }
            return
        }

        val answers = fieldRepository.mapStepAnswers(previousStep)
        // True when at least one answer has a representation. In that case the previous step is
        // shown; otherwise the search moves back again from it.
        val allAnswersEmpty = answers.any { it.decoration.representation != NoRepresentation }

        if (allAnswersEmpty) {
            dispatchEvent(previousStep.toNavigationEvent())
        } else {
            navigateBack(previousStep)
        }
    }

    override suspend fun isEditOrProlong(): Boolean {
        // A missing or failed context counts as neither journey.
        val userJourney = navigationRepository.getNavigationContext().getOrNull()?.userJourney
        return userJourney == DepositUserJourney.EDITION || userJourney == DepositUserJourney.PROLONG
    }

    override suspend fun isLastStep(step: Step): Boolean {
        // With trailing steps appended, this is Congratulation whenever the steps load. On failure
        // the list is empty, a crash report is recorded, and any step compares as not last.
        val lastStep = loadSteps().lastOrNull()?.step
        if (lastStep == null) {
            crashReporter().recordException(IllegalArgumentException("No last step is found to compare with $step"))
        }
        return lastStep == step
    }

    override suspend fun resolveErrors(errors: SerenityErrors) {
        // Errors cannot be mapped to steps without definitions, so a failed load leaves questions
        // and navigation untouched.
        val definitions = when (val result = dynamicFormNavigationRepository.getStepDefinitions()) {
            is Success -> result.value
            is Failure -> return
        }

        // Each field error becomes a BusinessError on the first definition whose main questions
        // include the question. Otherwise the first definition whose sub step includes it is used.
        // Unmapped field names or questions are logged and dropped.
        val businessErrors = errors.fieldErrors.mapNotNull { error ->
            val questionIdentifier = questionIdentifierMapper.findValue(error.fieldName)
            if (questionIdentifier != null) {
                val mainStep = definitions
                    .firstOrNull { it.questionIds.contains(questionIdentifier.uniqueIdentifier) }
                    ?.step
                val subStep = definitions
                    .firstOrNull { it.subStep?.questionIds?.contains(questionIdentifier.uniqueIdentifier) == true }
                    ?.subStep
                    ?.step
                if (mainStep == null && subStep == null) {
                    logcat(LogPriority.ERROR) { "No step found for question identifier: $questionIdentifier" }
                    null
                } else {
                    (mainStep ?: subStep)?.let { step -> BusinessError(questionIdentifier, error.message, step) }
                }
            } else {
                logcat(LogPriority.ERROR) { "No question identifier found for field name: ${error.fieldName}" }
                null
            }
        }

        // Runs even when no error was mapped, so the repository may receive an empty list.
        depositAnswersRepository.updateQuestions(businessErrors)

        // Only the first mapped error's step is opened.
        val errorStep = businessErrors.firstOrNull()?.step ?: return
        val errorEvent = errorStep.toNavigationEvent()
        // A sub step is opened from its parent step
        if (errorStep is SubStep) {
            val parentDefinition = definitions.firstOrNull { it.subStep?.step == errorStep }
            if (parentDefinition != null) {
                // The parent main step is dispatched first, then the sub step event below, so the
                // sub step opens from its parent.
                dispatchEvent(parentDefinition.step.toNavigationEvent())
            }
        }
        dispatchEvent(errorEvent)
    }

    override suspend fun updateContactAvailability(step: Step, isAvailable: Boolean) {
        // Only Contact is tracked; any other step returns at once.
        if (step != MainStep.Contact) return

        val context = navigationRepository.getNavigationContext().getOrNull() ?: return
        // Both answers are read before the journey check, so they are fetched even when nothing is
        // tracked.
        val adType = depositAnswersRepository.fetchQuestion(QuestionKey.AD_TYPE.getQuestionIdentifier()).singleAnswerOrNull
        val categoryId = depositAnswersRepository.fetchQuestion(QuestionKey.CATEGORY_ID.getQuestionIdentifier()).singleAnswerOrNull

        // Tracking happens only during insertion. The category and event name are both contact_on
        // or contact_off.
        if (context.userJourney == DepositUserJourney.INSERTION) {
            val category = "contact_${if (isAvailable) "on" else "off"}"

            analyticsTracker.trackDepositStep(
                context.userJourney,
                "contact_availability",
                category,
                EventInfo("contact_${if (isAvailable) "on" else "off"}"),
                adType,
                categoryId,
                null,
                null,
                null,
            )
        }
    }

    override suspend fun startInsertion(journeyOption: AttachmentMetadata?) = run {
        // The INSERTION context is set before the first step is computed, and it stays set even if
        // that computation fails.
        navigationRepository.setNavigationContext(NavigationContext(DepositUserJourney.INSERTION))
        when (val result = getFirstStep(journeyOption)) {
            is Success -> {
                // The first step is sent through sendEvent rather than navigate.
                navigationRepository.sendEvent(result.value.toNavigationEvent())
                Success(Unit)
            }
            is Failure -> result
        }
    }

    override suspend fun startFromSummary(journey: DepositUserJourney, adId: String) {
        // The context carries the ad id for the edit or prolong journey.
        navigationRepository.setNavigationContext(NavigationContext(journey, adId))
        // Answers are loaded before the Summary event is sent.
        depositAnswersRepository.loadAnswers()
        navigationRepository.sendEvent(MainStep.Summary.toNavigationEvent())
    }
}
