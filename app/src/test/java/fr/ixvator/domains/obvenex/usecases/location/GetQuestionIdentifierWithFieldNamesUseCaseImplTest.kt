/*
 * Checks how a field name is turned into a question identifier. A real QuestionsUseCase is built
 * over three parts: an empty in-memory answers repository, a stub question repository that serves
 * a fixed list, and a DynamicRulesFormEngine whose validators throw on any call. Two of the
 * questions share the key "brand", and the first of them carries an existence rule. That makes the
 * case where the first question with a matching key must be skipped. The single test asks for
 * three names and compares all results in one list.
 */
package fr.ixvator.domains.obvenex.usecases.location

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.DynamicRules
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalExistenceRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement.CustomRuleConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement.PreviousQuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.RequirementOperator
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

class GetQuestionIdentifierWithFieldNamesUseCaseImplTest {

    /**
     * Builds a minimal question from an identifier made of id and key. Every decoration slot is
     * null or false, except the id passed again and an email text representation. Only the id, the
     * key and the dynamic rules differ between the questions.
     */
    private fun question(id: String, key: String, rules: DynamicRules? = null) = QuestionDefinition(
        QuestionIdentifier(id, key), ItemType.ITEM_TYPE_QUESTION, null,
        Decoration(null, null, null, null, null, null, null, false, false, false, id, null, null, null,
            VisualRepresentation.TextRepresentation.Email),
        null, rules, null,
    )

    // The first "brand" question exists only while no "model" question does.
    private val questions = listOf(
        question("brand_a", "brand", DynamicRules(listOf(QuestionConditionalExistenceRule(listOf(
            QuestionConditionalRequirement.PreviousQuestionConditionalRequirement(
                "model", null, emptyList(), RequirementOperator.DOES_NOT_EXIST)))), emptyList())),
        question("model", "model"),
        question("brand_b", "brand"),
    )

    /**
     * JUnit creates a new test-class instance for each test, so this use case and its empty
     * answers repository are built fresh every time.
     */
    private val useCase = GetQuestionIdentifierWithFieldNamesUseCaseImpl(QuestionsUseCase(
        InMemoryDepositAnswersRepository(),
        object : DynamicFormQuestionsRepository {
            // getAllQuestions is the only lookup served, and it always returns the fixed
            // three-question list.
            override suspend fun getAllQuestions() = questions
            // The other repository lookups call error, so any use of them ends the test with an
            // IllegalStateException.
            override suspend fun getStepQuestions(step: Step) = error("unused")
            override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
        },
        DynamicRulesFormEngine(
            object : CustomRequirementRulesValidator {
                // Both custom-rule validators throw if reached, and the previous-answer validators
                // below do the same.
                override fun isConditionalExistenceRuleValid(existenceRequirement: CustomRuleConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                override fun isChoiceRequirementsRespected(existenceRequirement: CustomRuleConditionalRequirement, answers: List<FormAnswer>) = error("unused")
            },
            object : PreviousAnswerBasedRulesValidator {
                override fun isConditionalExistenceRuleValid(existenceRequirement: PreviousQuestionConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                override fun isChoiceRequirementsRespected(existenceRequirement: PreviousQuestionConditionalRequirement, answers: List<FormAnswer>) = error("unused")
            },
        ),
    ))

    @Test
    fun `location fields map to the location question, others to the first existing question`() = runBlocking {
        // "zipcode" is expected to give the location identifier even though no listed question
        // carries it. "brand" gives brand_b because brand_a is ruled out while "model" exists.
        // "color" matches no key and gives null. Comparing one list reports every mismatch in a
        // single failure.
        assertEquals(
            listOf(QuestionIdentifierValues.LOCATION.questionIdentifier, QuestionIdentifier("brand_b", "brand"), null),
            listOf(useCase("zipcode"), useCase("brand"), useCase("color")),
        )
    }
}
