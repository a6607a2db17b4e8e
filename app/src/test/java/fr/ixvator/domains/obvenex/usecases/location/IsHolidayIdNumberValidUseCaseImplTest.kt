/*
 * Checks validation of the holiday identification-number answer. A stub repository serves one
 * question definition with a six-digit regex rule, made mandatory or not. An in-memory answers
 * repository holds zero or more answers for that question. Each case builds both repositories anew
 * and runs the use case once.
 */
package fr.ixvator.domains.obvenex.usecases.location

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleMandatory
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleRegex
import fr.ixvator.domains.obvenex.models.definition.StaticRules
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class IsHolidayIdNumberValidUseCaseImplTest {

    /**
     * The same identifier keys both the served question definition and every stored answer.
     */
    private val id = QuestionKey.HOLIDAYS_IDENTIFICATION_NUMBER.questionIdentifier

    private fun questions(mandatory: Boolean) = object : DynamicFormQuestionsRepository {
        override suspend fun getAllQuestions() = error("unused")
        override suspend fun getStepQuestions(step: Step) = error("unused")
        // Returns the same definition whatever identifier is asked for, only echoing that
        // identifier back. The mandatory flag sets both the decoration flag and whether a
        // mandatory static rule exists. The regex rule is present either way.
        override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = QuestionDefinition(
            questionIdentifier, ItemType.ITEM_TYPE_QUESTION, null,
            Decoration(null, null, null, null, null, null, null, false, mandatory, false, "id", null, null, null,
                VisualRepresentation.TextRepresentation.Email),
            StaticRules(if (mandatory) QuestionStaticRuleMandatory("required") else null,
                listOf(QuestionStaticRuleRegex("[0-9]{6}", "bad")), null, null),
            null, null,
        )
    }

    /**
     * Because the answers are a vararg, a case can pass no answer at all. Each string becomes a
     * SingleAnswer for the holiday identifier.
     */
    private fun valid(mandatory: Boolean, vararg answer: String) = runBlocking {
        val answers = InMemoryDepositAnswersRepository(*answer.map { FormAnswer.SingleAnswer(it, id) }.toTypedArray())
        IsHolidayIdNumberValidUseCaseImpl(questions(mandatory), answers)()
    }

    @Test
    fun `a mandatory number must fit the whole regex, an optional one never blocks`() {
        // "123456" passes. "123456x" holds six digits but fails, so the regex must match the whole
        // value. A missing answer fails when mandatory. "abc" passes when optional even though it
        // breaks the regex.
        assertEquals(listOf(true, false, false, true), listOf(
            valid(true, "123456"), valid(true, "123456x"), valid(true), valid(false, "abc"),
        ))
    }
}
