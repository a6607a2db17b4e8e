/*
 * Runs GetEditSummaryHeaderUseCaseImpl over an in-memory answers repository and a QuestionsUseCase
 * whose question list holds only the price question. The step and id lookups and all four rule
 * validators throw if called. The header must therefore come from the answers and getAllQuestions
 * alone. Each header call builds the whole graph afresh from its answers and invokes the use case
 * with "Cars".
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement.CustomRuleConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement.PreviousQuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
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

class GetEditSummaryHeaderUseCaseImplTest {

    /**
     * By position, the decoration's label is "price" and it is neither disabled, mandatory nor
     * showing its max length.
     */
    private val priceQuestion = QuestionDefinition(
        QuestionIdentifierValues.PRICE.questionIdentifier, ItemType.ITEM_TYPE_QUESTION, null,
        Decoration(null, null, null, null, null, null, null, false, false, false, "price", null, null, null,
            VisualRepresentation.TextRepresentation.Email),
        null, null, null,
    )

    /**
     * runBlocking hands back the use case's result, so callers read the header directly.
     */
    private fun header(vararg answers: FormAnswer) = runBlocking {
        val repository = InMemoryDepositAnswersRepository(*answers)
        val questions = QuestionsUseCase(
            repository,
            object : DynamicFormQuestionsRepository {
                override suspend fun getAllQuestions() = listOf(priceQuestion)
                override suspend fun getStepQuestions(step: Step) = error("unused")
                override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("unused")
            },
            DynamicRulesFormEngine(
                object : CustomRequirementRulesValidator {
                    override fun isConditionalExistenceRuleValid(existenceRequirement: CustomRuleConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                    override fun isChoiceRequirementsRespected(existenceRequirement: CustomRuleConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                },
                object : PreviousAnswerBasedRulesValidator {
                    override fun isConditionalExistenceRuleValid(existenceRequirement: PreviousQuestionConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                    override fun isChoiceRequirementsRespected(existenceRequirement: PreviousQuestionConditionalRequirement, answers: List<FormAnswer>) = error("unused")
                },
            ),
        )
        // The same repository instance feeds both the use case and QuestionsUseCase, so both see
        // the same answers.
        GetEditSummaryHeaderUseCaseImpl(repository, questions)("Cars")
    }

    private fun answer(value: String, key: QuestionIdentifierValues) = FormAnswer.SingleAnswer(value, key.questionIdentifier)

    @Test
    fun `the ad type comes from its one-letter answer, a donation wins over the whole-unit price`() {
        // Ad type "u" is expected to give AdType.Let("u", ""). Price "15" is read as whole units:
        // 15 × 100 gives Price(1500).
        val sold = header(answer("u", QuestionIdentifierValues.AD_TYPE), answer("15", QuestionIdentifierValues.PRICE))
        assertEquals(AdType.Let("u", ""), sold.adType)
        assertEquals(EditSummaryPriceStatus.Sell(Price(1500)), sold.editSummaryPriceStatus)
        // With no title answer, the title is an empty string.
        assertEquals("", sold.title)

        // The letter "x" maps to no ad type. A donation answer of "1" is expected to make the
        // status Donation even though a price of "15" is also answered.
        val given = header(answer("x", QuestionIdentifierValues.AD_TYPE), answer("1", QuestionIdentifierValues.DONATION), answer("15", QuestionIdentifierValues.PRICE))
        assertEquals(null, given.adType)
        assertEquals(EditSummaryPriceStatus.Donation, given.editSummaryPriceStatus)
    }

    @Test
    fun `the ad type id answer of the deposit form gives its ad type`() {
        // The full id "sell" maps to AdType.Sell("sell", "").
        assertEquals(AdType.Sell("sell", ""), header(answer("sell", QuestionIdentifierValues.AD_TYPE)).adType)
    }
}
