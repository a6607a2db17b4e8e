/*
 * Checks DynamicRulesFormEngine: which questions exist under their existence rules, which choices
 * a question offers under its choice rules, and how answers are cleared when a question is hidden
 * or an answer falls outside the offered choices. getDynamicRulesResult returns the existing
 * questions, the updated answers and a map of offered choices per question, while
 * getExistingQuestions gives the existing questions alone. The engine gets EqualAnswersValidator
 * for previous-answer requirements and NoCustomRules, which throws on every call, for custom ones;
 * every requirement built here is a previous-answer one.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.AnswerModelization
import fr.ixvator.domains.obvenex.models.definition.AnswerRepresentation
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.DynamicRules
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalChoicesRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalExistenceRule
import fr.ixvator.domains.obvenex.models.definition.QuestionConditionalRequirement
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.RequirementOperator
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import org.junit.Assert.assertEquals
import org.junit.Test

class DynamicRulesFormEngineTest {

    /** Checks EQUAL requirements against the single answers given for the associated key. */
    private object EqualAnswersValidator : PreviousAnswerBasedRulesValidator {
        /**
         * True when any single answer has the requirement's associated key and a value among the
         * listed ones; the operator is not read, so a requirement with no values, such as the
         * EXISTS and DOES_NOT_EXIST ones below, always gives false here.
         */
        override fun isConditionalExistenceRuleValid(
            existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
            answers: List<FormAnswer>,
        ) = answers.any {
            it is FormAnswer.SingleAnswer && it.questionIdentifier.associatedKey == existenceRequirement.previousQuestionAssociatedKey &&
                it.answer in existenceRequirement.previousQuestionAnswerValue
        }
        /**
         * Any call throws UnsupportedOperationException, which would end the test with an error.
         */
        override fun isChoiceRequirementsRespected(
            existenceRequirement: QuestionConditionalRequirement.PreviousQuestionConditionalRequirement,
            answers: List<FormAnswer>,
        ) = throw UnsupportedOperationException()
    }

    private object NoCustomRules : CustomRequirementRulesValidator {
        override fun isConditionalExistenceRuleValid(
            existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
            answers: List<FormAnswer>,
        ) = throw UnsupportedOperationException()
        override fun isChoiceRequirementsRespected(
            existenceRequirement: QuestionConditionalRequirement.CustomRuleConditionalRequirement,
            answers: List<FormAnswer>,
        ) = throw UnsupportedOperationException()
    }

    private val engine = DynamicRulesFormEngine(NoCustomRules, EqualAnswersValidator)

    /**
     * Builds a previous-answer requirement on the given associated key; EXISTS and DOES_NOT_EXIST
     * are built with no values.
     */
    private fun requirement(key: String, operator: RequirementOperator, vararg values: String) =
        QuestionConditionalRequirement.PreviousQuestionConditionalRequirement(key, null, values.toList(), operator)

    private fun choice(id: String) = AnswerChoice.SimpleAnswerChoice(id, id, isSelected = false)

    /**
     * The identifier is "id_" plus the key, with the key as associated key; DynamicRules is
     * attached only when there is at least one existence or choice rule.
     */
    private fun question(
        key: String,
        answer: Answer? = null,
        existence: List<QuestionConditionalExistenceRule> = emptyList(),
        choiceRules: List<QuestionConditionalChoicesRule> = emptyList(),
    ) = QuestionDefinition(
        QuestionIdentifier("id_$key", key), ItemType.ITEM_TYPE_QUESTION,
        answer?.let { AnswerModelization(AnswerRepresentation(key, CodecType.Attributes), it) },
        Decoration(null, null, null, null, null, null, null, false, false, false, key, null, null, null, VisualRepresentation.TextRepresentation.Email),
        null, if (existence.isEmpty() && choiceRules.isEmpty()) null else DynamicRules(existence, choiceRules), null,
    )

    private fun QuestionDefinition.answered(value: String) = FormAnswer.SingleAnswer(value, identifier)

    private val brand = question("brand", Answer.MultipleChoicesAnswer(listOf(choice("renault"), choice("peugeot"))))
    /**
     * Model has no answer model and exists only while the brand answer equals renault.
     */
    private val model = question("model", existence = listOf(QuestionConditionalExistenceRule(listOf(requirement("brand", RequirementOperator.EQUAL, "renault")))))

    @Test
    fun `a question exists only while its rule holds, and a hidden question loses its answer`() {
        // With renault both questions exist and both answers pass through unchanged.
        val kept = engine.getDynamicRulesResult(listOf(brand, model), listOf(brand.answered("renault"), model.answered("clio")))

        assertEquals(listOf(brand, model), kept.existingQuestions)
        assertEquals(listOf(brand.answered("renault"), model.answered("clio")), kept.updatedAnswers)
        // Only brand has an entry: model has no answer model, so it offers no choices.
        assertEquals(mapOf(brand.identifier to listOf(choice("renault"), choice("peugeot"))), kept.questionAnswerChoicesMap)

        val hidden = engine.getDynamicRulesResult(listOf(brand, model), listOf(brand.answered("peugeot"), model.answered("clio")))

        assertEquals(listOf(brand), hidden.existingQuestions)
        // With peugeot model is hidden, and its answer is replaced in place by NotAnsweredYet
        // rather than removed.
        assertEquals(listOf(brand.answered("peugeot"), FormAnswer.NotAnsweredYet(model.identifier)), hidden.updatedAnswers)
    }

    @Test
    fun `the first choice rule that holds gives the choices, and an answer outside them is cleared`() {
        // Energy has no answer model and no rules; only its answer is read.
        val energy = question("energy")
        // Both rules hold for electric; the second one also covers hybrid.
        val gearbox = question(
            "gearbox", Answer.MultipleChoicesAnswer(listOf(choice("manual"), choice("automatic"))),
            choiceRules = listOf(
                QuestionConditionalChoicesRule(listOf(requirement("energy", RequirementOperator.EQUAL, "electric")), listOf(choice("automatic"))),
                QuestionConditionalChoicesRule(listOf(requirement("energy", RequirementOperator.EQUAL, "electric", "hybrid")), listOf(choice("manual"))),
            ),
        )
        // Conditional choices with no rules at all.
        val options = question("options", Answer.ConditionalMultipleChoicesAnswer)

        val electric = engine.getDynamicRulesResult(
            listOf(energy, gearbox, options), listOf(energy.answered("electric"), gearbox.answered("manual"), options.answered("gps")),
        )

        // The first holding rule wins, so electric offers only automatic.
        assertEquals(listOf(choice("automatic")), electric.questionAnswerChoicesMap[gearbox.identifier])
        // Manual is no longer offered and is cleared; options offers nothing, so gps is cleared
        // too; energy keeps its answer.
        assertEquals(
            listOf(energy.answered("electric"), FormAnswer.NotAnsweredYet(gearbox.identifier), FormAnswer.NotAnsweredYet(options.identifier)),
            electric.updatedAnswers,
        )

        val diesel = engine.getDynamicRulesResult(listOf(energy, gearbox), listOf(energy.answered("diesel"), gearbox.answered("manual")))

        // No rule holds for diesel, so gearbox offers its full choice list and manual stays.
        assertEquals(listOf(choice("manual"), choice("automatic")), diesel.questionAnswerChoicesMap[gearbox.identifier])
        assertEquals(listOf(energy.answered("diesel"), gearbox.answered("manual")), diesel.updatedAnswers)
    }

    @Test
    fun `exists and does not exist look at the other questions sharing a key, through their own rules`() {
        // Trim needs some question keyed model to exist; the note needs none to exist.
        val trim = question("trim", existence = listOf(QuestionConditionalExistenceRule(listOf(requirement("model", RequirementOperator.EXISTS)))))
        val noModelNote = question("note", existence = listOf(QuestionConditionalExistenceRule(listOf(requirement("model", RequirementOperator.DOES_NOT_EXIST)))))
        val questions = listOf(brand, model, trim, noModelNote)

        // Renault makes model exist, so trim shows and the note is hidden.
        assertEquals(listOf(brand, model, trim), engine.getExistingQuestions(questions, listOf(brand.answered("renault"))))
        // Peugeot hides model, so trim is hidden and the note shows.
        assertEquals(listOf(brand, noModelNote), engine.getExistingQuestions(questions, listOf(brand.answered("peugeot"))))
    }

    @Test
    fun `two questions sharing a key that each exist only if the other does exist neither`() {
        // Both colour questions carry this rule: some question keyed colour must exist.
        val rules = listOf(QuestionConditionalExistenceRule(listOf(requirement("colour", RequirementOperator.EXISTS))))
        val outside = question("colour", existence = rules)
        // Same key and rules as outside, with a different identifier.
        val inside = outside.copy(identifier = QuestionIdentifier("id_inside_colour", "colour"))

        // The two only hold each other up, so neither exists and only brand, which has no rules,
        // remains.
        assertEquals(listOf(brand), engine.getExistingQuestions(listOf(brand, outside, inside), emptyList()))
    }
}
