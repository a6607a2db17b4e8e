package fr.ixvator.domains.obvenex.usecases

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.config.entity.ObraRexRemoteFeatureFlag
import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.NavigationOption
import fr.ixvator.domains.obvenex.models.lorbenix.LorbeNixError
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.Action
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.NavigationStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.models.navigation.toNavigationEvent
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.domains.obvenex.tracking.NavigationTracker
import fr.ixvator.domains.obvenex.usecases.location.GetQuestionIdentifierWithFieldNamesUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrDefault
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class NavigationUseCase @Inject constructor(
    private val depositAnswersRepository: DepositAnswersRepository,
    private val dynamicFormNavigationRepository: DynamicFormNavigationRepository,
    private val navigationRepository: DepositNavigationRepository,
    private val editNavigationUseCase: EditNavigationUseCase,
    private val questionsUseCase: QuestionsUseCase,
    private val skipStepUseCase: SkipStepUseCase,
    private val getQuestionIdentifierWithFieldNamesUseCase: GetQuestionIdentifierWithFieldNamesUseCase,
    private val tracker: NavigationTracker,
) {
    val navigationEventFlow: Flow<NavigationEvent> = navigationRepository.navigationEventFlow

    private val localSteps = mutableListOf<Step>()
    private val stepsAfterSubmit: List<Step> = listOf(
        MainStep.AdOptions,
        MainStep.Payment,
        MainStep.Congratulation,
    )

    suspend fun getNavigationContext(): NavigationContext {
        return navigationRepository.getNavigationContext()
    }

    suspend fun setNavigationContext(navigationContext: NavigationContext) {
        navigationRepository.setNavigationContext(navigationContext)
    }

    suspend fun startDeposit(
        option: NavigationOption? = null
    ): ResultOf<Unit, DynamicFormError> {
        // The context must be INSERTION before the steps are fetched. Otherwise the Variations
        // filter in fetchSteps and the edit/prolong routing could still see a previous edit
        // journey.
        setNavigationContext(NavigationContext(DepositUserJourney.INSERTION))
        return when (val firstStep = getFirstStep(option)) {
            is ResultOf.Success -> {
                navigationRepository.startWithInitialNavigationEvent(
                    navigationEvent = firstStep.value.toNavigationEvent()
                )
                ResultOf.Success(Unit)
            }

            is ResultOf.Failure -> firstStep
        }
    }

    suspend fun startEdit(userJourney: DepositUserJourney, listId: String) {
        navigationRepository.setNavigationContext(NavigationContext(userJourney, listId))
        // join waits until the answers are cleared before the summary event is sent. This way the
        // summary never shows answers left over from an earlier journey.
        depositAnswersRepository.clearAnswers().join()
        navigationRepository.startWithInitialNavigationEvent(MainStep.Summary.toNavigationEvent())
    }

    @SuppressWarnings("CyclomaticComplexMethod", "ReturnCount")
    suspend fun goToNextStep(currentStep: Step) {
        if (isEditOrProlong()) {
            editNavigationUseCase.goToNextStep(currentStep)
            return
        }
        val nextStep = getNextStep(getSteps().first { it.step == currentStep })
        // Reaching AdOptions means every form step is done. AdOptions is not shown directly: a
        // Submit action is emitted, carrying the step the user leaves from, so the submit flow can
        // come back to it.
        if (nextStep.step == MainStep.AdOptions) {
            goToNavigationEvent(Action.Submit(originStep = currentStep))
            return
        }
        if (isLastStep(nextStep)) {
            goToNavigationEvent(navigationEvent = nextStep.step.toNavigationEvent())
            return
        }
        // A main step is only worth showing if at least one of its questions is not Hidden. A sub
        // step, checked below, is skipped only when it has no questions at all.
        val isTheNextStepNotDisplayed = nextStep.step is MainStep &&
            questionsUseCase.getExistingQuestionsForStep(nextStep.step)
                .none { it.decoration.visualRepresentation != VisualRepresentation.Hidden }

        // If the next step doesn't display any question, skip to the next one
        if (isTheNextStepNotDisplayed) {
            // The Contact step is tracked both when it is skipped (display = false) and when it is
            // shown (display = true). No other step is tracked here.
            sendTrackingForContactStep(nextStep = nextStep.step, display = false)
            // Skipping recurses from the skipped step. This always ends, because getNextStep's
            // check throws once the end of the list is passed, and isLastStep stops before that.
            goToNextStep(nextStep.step)
            return
        }

        // If the next sub step has no question, skip to the next one
        val isTheNextSubstepNotDisplayed = nextStep.step is SubStep &&
            questionsUseCase.getExistingQuestionsForStep(nextStep.step).none()

        if (isTheNextSubstepNotDisplayed) {
            goToNextStep(nextStep.step)
            return
        }

        // If the next step has to be skipped, go to the one after it
        val isTheNextStepSkipped = skipStepUseCase.shouldBeSkipped(nextStep.step)
        if (isTheNextStepSkipped) {
            goToNextStep(nextStep.step)
            return
        }

        sendTrackingForContactStep(nextStep = nextStep.step, display = true)

        goToNavigationEvent(navigationEvent = nextStep.step.toNavigationEvent())
    }

    suspend fun goToPreviousStep(currentStep: Step) {
        if (isEditOrProlong()) {
            editNavigationUseCase.goToPreviousStep()
            return
        }

        val finalSteps = getSteps()

        // A step that is neither in the fetched list nor Category, such as Isbn, counts as shown
        // in a bottom sheet. Those steps are only reachable through localSteps.
        val isBottomSheetStep = !(finalSteps + MainStep.Category)
            .contains(NavigationStep(currentStep))

        // jump to prev step if we are on a "bottomSheet" step
        if (isBottomSheetStep && localSteps.isNotEmpty()) {
            // If currentStep is not in localSteps, indexOf gives -1. The previous index is then
            // -2, and coerceAtLeast clamps it to 0, so the user goes to the first local step
            // instead of crashing.
            val currentStepIndex = localSteps.indexOf(currentStep)
            val previousStepIndex = currentStepIndex - 1
            val indexToGo = previousStepIndex.coerceAtLeast(0)
            goToNavigationEvent(localSteps[indexToGo].toNavigationEvent())
            return
        }

        // Back from a regular step always lands on a main step. Sub steps are skipped over because
        // getPreviousMainStep indexes only the MainStep entries.
        val previousStep = getPreviousMainStep(finalSteps.first { it.step == currentStep })
        if (previousStep.step == MainStep.Category || isFirstStep(previousStep)) {
            goToNavigationEvent(previousStep.step.toNavigationEvent())
            return
        }
        val isThePreviousStepToBeDisplayed = questionsUseCase.getExistingQuestionsForStep(previousStep.step)
            .any { it.decoration.visualRepresentation != VisualRepresentation.Hidden }

        if (isThePreviousStepToBeDisplayed) {
            goToNavigationEvent(previousStep.step.toNavigationEvent())
            return
        }

        goToPreviousStep(previousStep.step)
    }

    @VisibleForTesting
    internal suspend fun isEditOrProlong() =
        navigationRepository.getNavigationContext().userJourney.let {
            it == DepositUserJourney.EDITION || it == DepositUserJourney.PROLONG
        }

    suspend fun getCurrentStep(): Step? {
        // This reads only the latest event. Actions that carry no step, the else branch, give
        // null.
        return when (val currentEvent = navigationEventFlow.first()) {
            is NavigationEvent.NavigateToMainStep -> currentEvent.step
            is NavigationEvent.NavigateToSubStep -> currentEvent.subStep
            is Action.Submit -> currentEvent.originStep
            is Action.ShowExitWarning -> currentEvent.originStep
            is Action.ExternalNavAction -> currentEvent.backingStep
            else -> null
        }
    }

    suspend fun getCurrentNavigationEvent(): NavigationEvent {
        return navigationEventFlow.first()
    }

    suspend fun isLastStep(step: NavigationStep): Boolean {
        return getSteps().last().step == step.step
    }

    suspend fun isFirstStep(step: NavigationStep): Boolean {
        return getSteps().first().step == step.step
    }

    @VisibleForTesting
    internal suspend fun getFirstStep(option: NavigationOption? = null): ResultOf<Step, DynamicFormError> =
        when (val result = getStepsFromRemote(option = option)) {
            is ResultOf.Success -> ResultOf.Success(result.value.first())
            is ResultOf.Failure -> result
        }

    @VisibleForTesting
    internal suspend fun getNextStep(currentStep: NavigationStep): NavigationStep {
        val navigationSteps = getSteps()
        val currentStepIndex = navigationSteps.indexOfFirst { it.step == currentStep.step }
        // getSteps returns an empty list when fetching fails. In that case this check fails with
        // IllegalStateException instead of moving forward.
        check(currentStepIndex >= 0) { "'$currentStep' is not present in list of Steps" }
        check(currentStepIndex + 1 < navigationSteps.size) {
            "Next step of '$currentStep' is out of bounds " +
                "(next Step index = ${currentStepIndex + 1}', " +
                "list of Steps size = ${navigationSteps.size})"
        }
        return navigationSteps[currentStepIndex + 1]
    }

    @VisibleForTesting
    internal suspend fun getPreviousMainStep(currentStep: NavigationStep): NavigationStep {
        // The category step is included here so that the first remote step still has a predecessor
        // to go back to. Without it the require below would throw when the user goes back from the
        // first step.
        val navigationSteps = getSteps(withCategoryStep = true)
        val currentNavigationSteps = navigationSteps
            .first { navigationStep ->
                if (currentStep.step is SubStep) {
                    // A sub step is looked up through its parent entry. This makes the search
                    // below start from the parent main step, so going back leaves the sub step's
                    // parent too.
                    navigationStep.subStep?.step == currentStep.step
                } else {
                    navigationStep.step == currentStep.step
                }
            }

        val navigationFinalSteps = navigationSteps.mapNotNull { step ->
            step.takeIf { it.step is MainStep }
        }

        val currentMainStepIndex =
            navigationFinalSteps.indexOfFirst { it.step == currentNavigationSteps.step }

        // This throws IllegalArgumentException when the current step is the first main step in the
        // list. With the category step included, that only happens when backing out of Category
        // itself.
        require(currentMainStepIndex >= 0) { "'$currentNavigationSteps' is not present in the list of Steps" }
        require(currentMainStepIndex - 1 >= 0) {
            "Previous step of '$currentNavigationSteps' is out of bounds " +
                "(previous Step index = ${currentMainStepIndex - 1}, " +
                "list of Steps size = ${navigationSteps.size})"
        }

        return navigationFinalSteps[currentMainStepIndex - 1]
    }

    suspend fun goToNavigationEvent(navigationEvent: NavigationEvent) {
        when (navigationEvent) {
            is Action -> {
                // Actions restart the navigation event stream, while step navigations only replace
                // the current event.
                navigationRepository.startWithInitialNavigationEvent(navigationEvent)
            }

            is NavigationEvent.NavigateToMainStep,
            is NavigationEvent.NavigateToSubStep,
            -> {
                navigationRepository.setCurrentNavigationEvent(navigationEvent)
            }
        }
    }

    suspend fun getSteps(withCategoryStep: Boolean = false): List<NavigationStep> {
        // if we have an error we still send an empty list of steps
        return fetchSteps(withCategoryStep).successOrDefault(emptyList())
    }

    suspend fun fetchSteps(
        withCategoryStep: Boolean = false
    ): ResultOf<List<NavigationStep>, DynamicFormError> =
        when (val remoteStepsResult = dynamicFormNavigationRepository.getNavigationSteps()) {
            is ResultOf.Success -> {
                // Each remote model becomes its main step followed by its own sub step, if any.
                // For example, a model for Contact with one sub step expands to [Contact(with sub
                // step), sub step]. So sub steps sit in the flat list right after their parent,
                // and next/previous lookups can walk into them.
                val remoteSteps = remoteStepsResult.value
                    .flatMap { model ->
                        sequenceOf(
                            NavigationStep(step = model.step, subStep = model.subStep),
                            model.subStep?.let { NavigationStep(step = it.step) },
                        )
                            .filterNotNull()
                    }
                val stepsAfterSubmitNavigationSteps = stepsAfterSubmit
                    .map { step -> NavigationStep(step) }
                val allNavigationSteps = remoteSteps + stepsAfterSubmitNavigationSteps

                // The Variations step is only kept for edition or prolongation when the feature is enabled
                val finalSteps =
                    allNavigationSteps
                        .filter { it.step != MainStep.Variations || (isEditOrProlong() && ObraRexRemoteFeatureFlag.Variations.isEnabled()) }

                val steps = if (withCategoryStep) {
                    listOf(NavigationStep(MainStep.Category)) + finalSteps
                } else {
                    finalSteps
                }
                ResultOf.Success(steps)
            }

            is ResultOf.Failure -> remoteStepsResult
        }

    suspend fun redirectToErrors(serenityError: LorbeNixError.SerenityError) {
        when (val res = dynamicFormNavigationRepository.getNavigationSteps()) {
            is ResultOf.Success -> {
                val fetchMapping = res.value
                // Fields with no known question identifier, or whose question is in no step, are
                // logged and dropped instead of failing the whole redirect.
                val businessErrors = serenityError.details.mapNotNull { detail ->
                    val questionIdentifier =
                        getQuestionIdentifierWithFieldNamesUseCase(detail.fieldName)
                    if (questionIdentifier != null) {
                        // A question is matched to a main step first and only then to a sub step.
                        // An identifier listed in both resolves to the main step.
                        val mainStep = fetchMapping
                            .find { it.questionsIds.contains(questionIdentifier.uniqueIdentifier) }?.step
                        val finalStep = fetchMapping
                            .find {
                                it.subStep?.questionsIds?.contains(questionIdentifier.uniqueIdentifier) == true
                            }?.subStep?.step
                        if (mainStep == null && finalStep == null) {
                            val priority = Logger.Priority.ERROR
                            val logger = Logger.instance
                            if (logger.isLoggable(priority)) {
                                logger.log(
                                    priority,
                                    tag(),
                                    "No step found for question identifier: $questionIdentifier"
                                )
                            }
                            return@mapNotNull null
                        }
                        val step = mainStep ?: finalStep
                        step?.let {
                            FormError.BusinessError(
                                questionIdentifier = questionIdentifier,
                                errorMessage = detail.message,
                                step = step,
                            )
                        }
                    } else {
                        val priority = Logger.Priority.ERROR
                        val logger = Logger.instance
                        if (logger.isLoggable(priority)) {
                            logger.log(
                                priority,
                                tag(),
                                "No question identifier found for field name: ${detail.fieldName}"
                            )
                        }
                        return@mapNotNull null
                    }
                }

                depositAnswersRepository.setBusinessErrors(businessErrors)
                // Only the first business error decides where to redirect. Business errors are
                // stored even when none of them leads anywhere.
                val redirectionStep = businessErrors.firstOrNull()?.step ?: return

                val navigationEvent = redirectionStep.toNavigationEvent() ?: return
                // For a sub step, the parent main step is navigated to first, so the sub step
                // opens on top of its parent screen.
                if (redirectionStep is SubStep) {
                    val parentStep =
                        fetchMapping.firstOrNull { it.subStep?.step == redirectionStep }
                    parentStep?.let {
                        goToNavigationEvent(it.step.toNavigationEvent())
                    }
                }
                goToNavigationEvent(navigationEvent)
            }

            is ResultOf.Failure -> Unit
        }
    }

    suspend fun getStepsFromRemote(
        withCategoryStep: Boolean = false,
        option: NavigationOption? = null
    ): ResultOf<List<Step>, DynamicFormError> =
        when (val eitherSteps = dynamicFormNavigationRepository.getNavigationSteps()) {
            is ResultOf.Success -> {
                // Unlike fetchSteps, this list holds only the main steps, so sub steps never
                // become the first step.
                var steps = eitherSteps.value.map { it.step } + stepsAfterSubmit
                if (withCategoryStep) {
                    steps = listOf(MainStep.Category) + steps
                }
                when (option) {
                    NavigationOption.AUTO_DISPLAY_CAMERA,
                    NavigationOption.EDIT_FROM_PREVIEW,
                    -> {
                        // ignore
                    }

                    NavigationOption.ISBN_JOURNEY_SELECTED,
                    NavigationOption.ISBN_RECOGNIZED,
                    -> {
                        // Isbn is put in front, so with an ISBN option the deposit opens on Isbn
                        // rather than the first remote step.
                        steps = listOf(MainStep.Isbn) + steps
                        // save the currentSteps that are linked to ISBNs to go back
                        // on these "fake" steps with bottom sheets
                        localSteps.addAll(steps)
                    }

                    null -> {
                        // ignore
                    }
                }
                ResultOf.Success(steps)
            }

            is ResultOf.Failure -> eitherSteps
        }

    private suspend fun sendTrackingForContactStep(nextStep: Step, display: Boolean) {
        if (nextStep != MainStep.Contact) return

        val userJourney = getNavigationContext().userJourney
        val adType = depositAnswersRepository
            .findByIdentifier(QuestionIdentifierValues.AD_TYPE.questionIdentifier)
            .toSingleAnswer()
        val rootCategoryId = depositAnswersRepository
            .findByIdentifier(QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier)
            .toSingleAnswer()
        val categoryId = depositAnswersRepository
            .findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
            .toSingleAnswer()

        tracker.sendTrackingForContactStep(
            journey = userJourney,
            display = display,
            categoryId = categoryId,
            rootCategoryId = rootCategoryId,
            adType = adType,
        )
    }

    suspend fun addSkippedStep(step: Step) {
        skipStepUseCase.addSkippedStep(step)
    }

    suspend fun dismissSubStep(currentSubStep: SubStep) {
        val steps = getSteps()
        // Dismissing returns to the parent main step of the sub step. It throws if no fetched step
        // owns currentSubStep.
        val previousStep = steps.first { it.subStep?.step == currentSubStep }
        navigationRepository.setCurrentNavigationEvent(previousStep.step.toNavigationEvent())
    }
}
