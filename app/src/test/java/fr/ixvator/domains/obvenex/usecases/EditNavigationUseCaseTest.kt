/*
 * Checks which steps EditNavigationUseCase.getNextEditNavigationSteps lists after a given step
 * when editing. nextSteps wires the use case to a navigation holding one main step, Location, with
 * HolidayIdentificationNumber as its sub-step, and to a question source that only has questions
 * for that sub-step, so each call shows whether the sub-step is kept. The second test swaps in a
 * navigation that fails, to check the fallback. In both tests one reflection proxy implements the
 * deposit navigation repository and both rule validators and throws on every call, so any use of
 * them fails the test.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.navigation.MainStep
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EditNavigationUseCaseTest {

    /**
     * Builds a fresh use case for each call and runs it under runBlocking, since the repositories
     * it reads from are suspend functions.
     */
    private fun nextSteps(subStepQuestions: List<QuestionDefinition>, from: Step) = runBlocking {
        val questions = object : DynamicFormQuestionsRepository {
            override suspend fun getAllQuestions() = error("unused")
            // Only the sub-step receives subStepQuestions; every other step, Location included,
            // gets an empty list.
            override suspend fun getStepQuestions(step: Step) = if (step == SubStep.HolidayIdentificationNumber) subStepQuestions else emptyList()
            // Both other lookups throw, so a call to either fails the test.
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        }
        val navigation = object : DynamicFormNavigationRepository {
            // The only navigation entry: Location, whose sub-step model names
            // HolidayIdentificationNumber.
            override suspend fun getNavigationSteps() =
                ResultOf.Success(listOf(StepModel(MainStep.Location, "", "", emptyList(), SubStepModel(SubStep.HolidayIdentificationNumber, null))))
        }
        // Rules-free questions never reach the validators, and getNextEditNavigationSteps never navigates.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(DepositNavigationRepository::class.java, CustomRequirementRulesValidator::class.java, PreviousAnswerBasedRulesValidator::class.java),
        ) { _, _, _ -> error("unused") }
        // The one proxy is cast to each of its three interfaces, and QuestionsUseCase starts from
        // an empty in-memory answers repository.
        EditNavigationUseCase(navigation, unused as DepositNavigationRepository, QuestionsUseCase(InMemoryDepositAnswersRepository(), questions,
            DynamicRulesFormEngine(unused as CustomRequirementRulesValidator, unused as PreviousAnswerBasedRulesValidator)),
        ).getNextEditNavigationSteps(from)
    }

    @Test
    fun `location passes through its sub-step only when it has questions, other steps go to summary`() {
        // A question with no answer model and neither static nor dynamic rules; only its presence
        // on the sub-step matters here.
        val question = QuestionDefinition(
            QuestionIdentifier("holiday_id", "holiday_id"), ItemType.ITEM_TYPE_QUESTION, null,
            Decoration(null, null, null, null, null, null, null, false, false, false, "id", null, null, null,
                VisualRepresentation.TextRepresentation.Email),
            null, null, null,
        )
        // With a question on the sub-step, Location leads to HolidayIdentificationNumber and then
        // Summary.
        assertEquals(listOf(SubStep.HolidayIdentificationNumber, MainStep.Summary), nextSteps(listOf(question), MainStep.Location))
        // With no questions the sub-step is skipped and Location goes straight to Summary.
        assertEquals(listOf(MainStep.Summary), nextSteps(emptyList(), MainStep.Location))
        // Price is not in the navigation list, and it also goes to Summary even though the
        // sub-step still has a question.
        assertEquals(listOf(MainStep.Summary), nextSteps(listOf(question), MainStep.Price))
    }

    @Test
    fun `location goes straight to summary when the steps cannot be loaded`() = runBlocking {
        val questions = object : DynamicFormQuestionsRepository {
            override suspend fun getAllQuestions() = error("unused")
            // Throws, so the test also fails if the use case asks for step questions once the
            // navigation could not be loaded.
            override suspend fun getStepQuestions(step: Step) = error("no step to ask about")
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        }
        val offline = object : DynamicFormNavigationRepository {
            override suspend fun getNavigationSteps() = ResultOf.Failure(DynamicFormError.Network)
        }
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(DepositNavigationRepository::class.java, CustomRequirementRulesValidator::class.java, PreviousAnswerBasedRulesValidator::class.java),
        ) { _, _, _ -> error("unused") }
        val useCase = EditNavigationUseCase(offline, unused as DepositNavigationRepository, QuestionsUseCase(InMemoryDepositAnswersRepository(), questions,
            DynamicRulesFormEngine(unused as CustomRequirementRulesValidator, unused as PreviousAnswerBasedRulesValidator)),
        )

        // With no steps to read, Location still ends on Summary instead of failing.
        assertEquals(listOf(MainStep.Summary), useCase.getNextEditNavigationSteps(MainStep.Location))
    }
}
