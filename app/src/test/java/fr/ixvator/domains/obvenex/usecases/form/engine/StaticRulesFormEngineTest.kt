/*
 * Checks StaticRulesFormEngine.getFormErrors with the real date validator: each question yields at
 * most one error, the first of its checks to fail, and errors come in question order. The checks
 * shown cover maximum length, mandatory answers, regex rules and date bounds.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleDate
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleMandatory
import fr.ixvator.domains.obvenex.models.definition.QuestionStaticRuleRegex
import fr.ixvator.domains.obvenex.models.definition.StaticRules
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import org.junit.Assert.assertEquals
import org.junit.Test

class StaticRulesFormEngineTest {

    private val engine = StaticRulesFormEngine(StaticRuleDateValidatorImpl())

    /**
     * The identifier is "id_" plus the key; maxLength goes into the Decoration and rules are the
     * static rules.
     */
    private fun question(key: String, maxLength: Int? = null, rules: StaticRules? = null) = QuestionDefinition(
        QuestionIdentifier("id_$key", key), ItemType.ITEM_TYPE_QUESTION, null,
        Decoration(null, null, null, null, null, null, null, false, false, false, key, maxLength, null, null, VisualRepresentation.TextRepresentation.Email),
        rules, null, null,
    )

    private fun QuestionDefinition.answered(value: String) = FormAnswer.SingleAnswer(value, identifier)

    /**
     * Shared mandatory rule whose message "required" appears in MandatoryError.
     */
    private val mandatory = QuestionStaticRuleMandatory("required")

    @Test
    fun `each question gets its first failing check, length before the rules, and a valid answer none`() {
        val title = question("title", maxLength = 5)
        // Zipcode is mandatory and gets no answer below.
        val zipcode = question("zipcode", rules = StaticRules(mandatory, null, null, null))
        // Two regex patterns, checked in order; the reported message belongs to the first one that
        // fails.
        val phone = question(
            "phone",
            rules = StaticRules(
                mandatory,
                listOf(QuestionStaticRuleRegex("^0", "starts with 0"), QuestionStaticRuleRegex("^\\d{10}$", "ten digits")),
                null,
                null,
            ),
        )
        // Registration must fall strictly after January 2020 and strictly before June 2024, by
        // month.
        val registration = question(
            "registration",
            rules = StaticRules(null, null, QuestionStaticRuleDate("2020-01-01T00:00:00Z", "too old"), QuestionStaticRuleDate("2024-06-01T00:00:00Z", "too recent")),
        )
        // City passes both its length limit and its mandatory rule, so it yields no error.
        val city = question("city", maxLength = 10, rules = StaticRules(mandatory, null, null, null))

        // "a bike" has 6 characters, over 5; "06123" starts with 0 but is not ten digits; 01/2020
        // is the minimum month itself.
        val errors = engine.getFormErrors(
            listOf(title, zipcode, phone, registration, city),
            listOf(title.answered("a bike"), phone.answered("06123"), registration.answered("01/2020"), city.answered("Lyon")),
        )

        assertEquals(
            listOf(
                FormError.TooLongAnswerError(title.identifier, 5),
                FormError.MandatoryError(zipcode.identifier, "required"),
                FormError.RegexError(phone.identifier, "ten digits"),
                FormError.DateError(registration.identifier, "too old"),
            ),
            errors,
        )
        // 06/2024 is the maximum month itself, so the max-date message is reported.
        assertEquals(
            listOf(FormError.DateError(registration.identifier, "too recent")),
            engine.getFormErrors(listOf(registration), listOf(registration.answered("06/2024"))),
        )
    }

    @Test
    fun `an optional unanswered question is not checked against its format`() {
        // The regex rule has no mandatory rule alongside it.
        val siret = question("siret", rules = StaticRules(null, listOf(QuestionStaticRuleRegex("^\\d{14}$", "fourteen digits")), null, null))

        // With no answer the regex is not checked.
        assertEquals(emptyList<FormError>(), engine.getFormErrors(listOf(siret), emptyList()))
        // "123" is not fourteen digits.
        assertEquals(
            listOf(FormError.RegexError(siret.identifier, "fourteen digits")),
            engine.getFormErrors(listOf(siret), listOf(siret.answered("123"))),
        )
    }
}
