/*
 * Checks that moving forward from the Location main step emits an event to its sub-step, and that
 * going back emits a return to the Summary main step. The navigation fake has one Location step
 * holding the HolidayIdentificationNumber sub-step. The questions fake has one question for that
 * sub-step, and the deposit fake records each emitted event. Every other fake member throws, so
 * the test fails if the use case reaches beyond these calls.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.domains.obvenex.repositories.DepositNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.repositories.StepModel
import fr.ixvator.domains.obvenex.repositories.SubStepModel
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidator
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EditNavigationUseCaseGoToNextStepTest {

    private val events = mutableListOf<NavigationEvent>()

    /**
     * Only setCurrentNavigationEvent does real work, appending to events; every other member
     * throws through error.
     */
    private val depositNavigation = object : DepositNavigationRepository {
        override val navigationEventFlow: Flow<NavigationEvent> get() = error("unused")
        override suspend fun getNavigationContext(): NavigationContext = error("unused")
        override suspend fun setCurrentNavigationEvent(navigationEvent: NavigationEvent) {
            events += navigationEvent
        }
        override suspend fun setNavigationContext(navigationContext: NavigationContext) = error("unused")
        override suspend fun startWithInitialNavigationEvent(navigationEvent: NavigationEvent) = error("unused")
    }

    private fun useCase(): EditNavigationUseCase {
        // The question has a null answer and nulls for its last three fields.
        val question = QuestionDefinition(
            QuestionIdentifier("holiday_id", "holiday_id"), ItemType.ITEM_TYPE_QUESTION, null,
            Decoration(null, null, null, null, null, null, null, false, false, false, "id", null, null, null,
                VisualRepresentation.TextRepresentation.Email),
            null, null, null,
        )
        val questions = object : DynamicFormQuestionsRepository {
            override suspend fun getAllQuestions() = error("unused")
            // Only the sub-step has a question; every other step gets an empty list.
            override suspend fun getStepQuestions(step: Step) = if (step == SubStep.HolidayIdentificationNumber) listOf(question) else emptyList()
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        }
        val navigation = object : DynamicFormNavigationRepository {
            override suspend fun getNavigationSteps() =
                ResultOf.Success(listOf(StepModel(MainStep.Location, "", "", emptyList(), SubStepModel(SubStep.HolidayIdentificationNumber, null))))
        }
        // Rules-free questions never reach the validators.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(CustomRequirementRulesValidator::class.java, PreviousAnswerBasedRulesValidator::class.java),
        ) { _, _, _ -> error("unused") }
        // A single dynamic proxy implements both validator interfaces and throws on any method
        // call, so it can be cast to either type without writing a fake for each of their members.
        return EditNavigationUseCase(navigation, depositNavigation, QuestionsUseCase(InMemoryDepositAnswersRepository(), questions,
            DynamicRulesFormEngine(unused as CustomRequirementRulesValidator, unused as PreviousAnswerBasedRulesValidator)),
        )
    }

    @Test
    fun `next from location navigates to its sub-step only, back always returns to summary`() = runBlocking {
        // Each call builds a new use case, and only the events list is shared, so the back step
        // does not rely on anything left by the forward call.
        useCase().goToNextStep(MainStep.Location)
        useCase().goToPreviousStep()

        // Going forward records exactly one event, to the sub-step rather than to another main
        // step, and going back records Summary.
        assertEquals(
            listOf(NavigationEvent.NavigateToSubStep(SubStep.HolidayIdentificationNumber), NavigationEvent.NavigateToMainStep(MainStep.Summary)),
            events,
        )
    }
}
