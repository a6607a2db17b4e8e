/*
 * Checks that GetDynamicFormUseCase, given questions and their answers, reports static-rule errors
 * in formErrors and stores an answer for every question in the repository. It runs the real
 * StaticRulesFormEngine with the real date validator, a DynamicRulesFormEngine whose validators
 * throw on any call, and an empty in-memory repository.
 */
package fr.ixvator.domains.obvenex.usecases.form

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleMandatory
import fr.ixvator.domains.obvenex.models.definition.StaticRules
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRuleDateValidatorImpl
import fr.ixvator.domains.obvenex.usecases.form.engine.StaticRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.vehicle.InMemoryDepositAnswersRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetDynamicFormUseCaseTest {

    private fun question(id: String, maxLength: Int?, staticRules: StaticRules?) = QuestionDefinition(
        QuestionIdentifier(id, id), ItemType.ITEM_TYPE_QUESTION, null,
        Decoration(null, null, null, null, null, null, null, false, false, false, id, maxLength, null, null,
            VisualRepresentation.TextRepresentation.Email),
        staticRules, null, null,
    )

    @Test
    fun `a too long text and a missing mandatory answer are reported, and the answers are stored`() = runBlocking {
        // Title allows at most 5 characters and has no static rules.
        val title = question("title", 5, null)
        // Price is mandatory with the message "required" and gets no answer below.
        val price = question("price", null, StaticRules(QuestionStaticRuleMandatory("required"), null, null, null))
        // "far too long" has 12 characters, over the limit of 5.
        val titleAnswer = FormAnswer.SingleAnswer("far too long", title.identifier)
        // Rules-free questions never reach the dynamic validators.
        val unused = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(CustomRequirementRulesValidator::class.java, PreviousAnswerBasedRulesValidator::class.java),
        ) { _, _, _ -> error("unused") }
        // Starts empty; the last assertion shows what the use case wrote into it.
        val repository = InMemoryDepositAnswersRepository()

        val result = GetDynamicFormUseCase(
            DynamicRulesFormEngine(unused as CustomRequirementRulesValidator, unused as PreviousAnswerBasedRulesValidator),
            StaticRulesFormEngine(StaticRuleDateValidatorImpl()),
            repository,
        )(listOf(title, price), listOf(titleAnswer))

        // One error per failing question, in question order, each carrying its limit or its
        // message.
        assertEquals(
            listOf(FormError.TooLongAnswerError(title.identifier, 5), FormError.MandatoryError(price.identifier, "required")),
            result.formErrors,
        )
        // The unanswered price is stored as NotAnsweredYet after the given title answer.
        assertEquals(listOf(titleAnswer, FormAnswer.NotAnsweredYet(price.identifier)), repository.answers)
    }
}
