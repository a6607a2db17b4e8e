/*
 * Checks how GetAnswerLabelUseCaseImpl turns a stored answer value into the text shown for it. The
 * fixed question list covers four cases: brand with plain choices, model whose choices depend on
 * the brand answer through conditional choice rules, weight as an integer answer with a unit, and
 * condition whose choices sit inside a group. label builds the use case on that list and on an
 * answers repository whose only answer is the chosen brand, then invokes it for MainStep.Category
 * with a question and a raw value.
 */
package fr.ixvator.domains.obvenex.usecases

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.AnswerModelization
import fr.ixvator.domains.obvenex.models.definition.AnswerRepresentation
import fr.ixvator.domains.obvenex.models.definition.AnswerType
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.DynamicRules
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalChoicesRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.RequirementOperator
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetAnswerLabelUseCaseImplTest {

    private val brand = QuestionIdentifier("brand_id", "brand")
    private val model = QuestionIdentifier("model_id", "model")
    private val weight = QuestionIdentifier("weight_id", "weight")
    private val condition = QuestionIdentifier("condition_id", "condition")

    /**
     * The answer representation uses the identifier's associated key, the optional unit goes into
     * the Decoration, and rules, when given, become the choice rules of a DynamicRules with no
     * existence rules.
     */
    private fun question(id: QuestionIdentifier, answer: Answer, unit: String? = null, rules: List<QuestionConditionalChoicesRule>? = null) =
        QuestionDefinition(
            id, ItemType.ITEM_TYPE_QUESTION, AnswerModelization(AnswerRepresentation(id.associatedKey, CodecType.Attributes), answer),
            Decoration(null, null, null, null, null, null, null, false, false, false, "", null, null, unit,
                VisualRepresentation.TextRepresentation.Email),
            null, rules?.let { DynamicRules(emptyList(), it) }, null,
        )

    /**
     * A choice whose id and label can differ, never preselected.
     */
    private fun choice(id: String, label: String) = AnswerChoice.SimpleAnswerChoice(id, label, false)

    /**
     * A choice rule offering the given models when the previous answer under the key "brand",
     * which is the brand question's associated key, equals brandId.
     */
    private fun byBrand(brandId: String, vararg models: AnswerChoice) = QuestionConditionalChoicesRule(
        listOf(QuestionConditionalRequirement.PreviousQuestionConditionalRequirement("brand", null, listOf(brandId), RequirementOperator.EQUAL)),
        models.toList(),
    )

    private val questions = listOf(
        question(brand, Answer.MultipleChoicesAnswer(listOf(choice("peugeot", "Peugeot"), choice("renault", "Renault")))),
        question(
            model, Answer.ConditionalMultipleChoicesAnswer,
            rules = listOf(byBrand("peugeot", choice("208", "208")), byBrand("renault", choice("clio", "Clio"), choice("megane", "Mégane"))),
        ),
        question(weight, Answer.SingleAnswer(AnswerType.TYPE_INTEGER, null), unit = "kg"),
        question(
            condition,
            Answer.MultipleChoicesAnswer(listOf(AnswerChoice.AnswerChoiceGroup("Usé", listOf(choice("worn", "Bon état"), choice("broken", "Pour pièces"))))),
        ),
    )

    private val formQuestions = object : DynamicFormQuestionsRepository {
        override suspend fun getAllQuestions() = questions
        override suspend fun getStepQuestions(step: Step) = questions
        // first throws when no question has the identifier, so labels can only be asked for these
        // four questions.
        override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = questions.first { it.identifier == questionIdentifier }
    }

    /**
     * Only getAnswers carries data: it returns the brand answer with brandId, against which
     * conditional choices are resolved; the flows are empty, findByIdentifier returns null and
     * writes are dropped.
     */
    private fun answers(brandId: String) = object : DepositAnswersRepository {
        override val answersFlow: Flow<List<FormAnswer>> = emptyFlow()
        override val businessErrorsFlow: Flow<List<FormError.BusinessError>> = emptyFlow()
        override fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> = emptyFlow()
        override suspend fun getAnswers(): List<FormAnswer> = listOf(FormAnswer.SingleAnswer(brandId, brand))
        override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer? = null
        override suspend fun setAnswer(formAnswer: FormAnswer) = Unit
        override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
        override fun clearAnswers(): Job = Job()
        override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
    }

    /**
     * Without a brandId the stored brand answer is renault.
     */
    private fun label(question: QuestionIdentifier, value: String, brandId: String = "renault") =
        runBlocking { GetAnswerLabelUseCaseImpl(formQuestions, answers(brandId))(MainStep.Category, question, value) }

    @Test
    fun `a choice shows its label, even inside a group, and a single answer its unit`() {
        assertEquals("Renault", label(brand, "renault"))
        // The label of the choice inside the group is returned, not the group's own label "Usé".
        assertEquals("Pour pièces", label(condition, "broken"))
        // A single answer keeps its raw value and gains its unit after a space: "120" with "kg"
        // gives "120 kg".
        assertEquals("120 kg", label(weight, "120"))
    }

    @Test
    fun `a conditional choice shows the label offered for the previous answer`() {
        // With brand peugeot the first rule holds and offers 208, whose label is returned.
        assertEquals("208", label(model, "208", brandId = "peugeot"))
        // With brand renault the second rule offers clio and megane, so megane reads "Mégane".
        assertEquals("Mégane", label(model, "megane", brandId = "renault"))
        // No rule holds for dacia, so no offered choice matches and the raw value comes back
        // unchanged.
        assertEquals("twingo", label(model, "twingo", brandId = "dacia"))
    }
}
