/*
 * Checks that UpdateDefaultAnswersUseCaseImpl gives an unanswered question its preselected choice
 * while leaving an existing answer alone. One in-memory repository, seeded with the title answer,
 * is shared by the use case and by QuestionsUseCase, and the engine is shared the same way. After
 * the no-argument invocation the test reads the repository's answers directly.
 */
package fr.ixvator.domains.obvenex.usecases.answer

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.AnswerModelization
import fr.ixvator.domains.obvenex.models.definition.AnswerRepresentation
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidator
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class UpdateDefaultAnswersUseCaseImplTest {

    /**
     * A null answer leaves the question without an answer model, so it has no choices and nothing
     * to preselect.
     */
    private fun question(id: String, answer: Answer?) = QuestionDefinition(
        QuestionIdentifier(id, id), ItemType.ITEM_TYPE_QUESTION,
        answer?.let { AnswerModelization(AnswerRepresentation(id, CodecType.Attributes), it) },
        Decoration(null, null, null, null, null, null, null, false, false, false, id, null, null, null,
            VisualRepresentation.TextRepresentation.Email),
        null, null, null,
    )

    @Test
    fun `an unanswered question gets its preselected choice and given answers stay`() = runBlocking {
        val title = question("title", null)
        // Of its two choices only used is marked selected.
        val condition = question(
            "condition",
            Answer.MultipleChoicesAnswer(listOf(
                AnswerChoice.SimpleAnswerChoice("new", "New", isSelected = false),
                AnswerChoice.SimpleAnswerChoice("used", "Used", isSelected = true),
            )),
        )
        val titleAnswer = FormAnswer.SingleAnswer("Bike", title.identifier)
        // Starts with the title answered and the condition question not answered.
        val repository = InMemoryDepositAnswersRepository(titleAnswer)
        // Rules-free questions never reach the dynamic validators.
        val unused = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(CustomRequirementRulesValidator::class.java, PreviousAnswerBasedRulesValidator::class.java),
        ) { _, _, _ -> error("unused") }
        val engine = DynamicRulesFormEngine(unused as CustomRequirementRulesValidator, unused as PreviousAnswerBasedRulesValidator)
        // Questions come only from getAllQuestions; the per-step and by-id lookups throw if
        // called.
        val questions = QuestionsUseCase(repository, object : DynamicFormQuestionsRepository {
            override suspend fun getAllQuestions() = listOf(title, condition)
            override suspend fun getStepQuestions(step: Step) = error("unused")
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        }, engine)

        // Invoked through its operator with no arguments; the assertion below reads what it left
        // in repository.
        UpdateDefaultAnswersUseCaseImpl(engine, repository, questions)()

        // Expected: the title answer first and unchanged, then the condition answered with the id
        // "used" of the preselected choice, not its label "Used".
        assertEquals(listOf(titleAnswer, FormAnswer.SingleAnswer("used", condition.identifier)), repository.answers)
    }
}
