/*
 * Checks the account-form validation rules one at a time. It covers exact length, forbidden
 * characters, blank values, lucid ids, length limits with inclusive and exclusive bounds, and the
 * minimum age of a birth date. Most rules let an empty value pass, so only a field's own required
 * check refuses it.
 */
package fr.ixvator.features.cyrenex.model.form

import accountform.RangeInclusion.EXCLUSIVE
import fr.ixvator.features.cyrenex.viewmodel.LucidIdValidatorImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class ValidationRulesTest {

    @Test
    fun `exact length accepts empty or exactly that many digits only`() {
        val rule = ExactLengthRule(10)
        assertTrue(rule.validate("0123456789"))
        assertTrue(rule.validate(""))
        assertFalse(rule.validate("01234"))
        // Ten characters but not all digits, so the exact-length rule refuses it.
        assertFalse(rule.validate("01234abcde"))
    }

    @Test
    fun `forbidden chars fail only when the whole value is made of them`() {
        // "Jean2" passes while "42" fails, so a value fails only when every character is refused,
        // not when some are.
        val rule = ForbiddenCharsRule(0)
        assertTrue(rule.validate("Jean2"))
        assertTrue(rule.validate("Jean-Pierre Dupont"))
        assertFalse(rule.validate("42"))
        assertFalse(rule.validate("__"))
    }

    @Test
    fun `not blank lets empty pass and refuses whitespace only`() {
        val rule = NotBlankRule()
        assertTrue(rule.validate(""))
        assertTrue(rule.validate(" a "))
        assertFalse(rule.validate("   "))
    }

    @Test
    fun `lucid id needs exactly thirteen digits and a missing one passes`() {
        val validator = LucidIdValidatorImpl()
        // A missing id passes, and only exactly thirteen digits with no prefix pass.
        assertTrue(validator(null))
        assertTrue(validator("1234567890123"))
        assertFalse(validator("DE-1234567890123"))
        assertFalse(validator("123456789012"))
    }
    @Test
    fun `length bounds include the limit unless exclusive and let empty pass`() {
        assertTrue(MaxCharRule(5).validate("abcde"))
        assertFalse(MaxCharRule(5).validate("abcdef"))
        // With EXCLUSIVE, a value exactly at the limit of 5 fails.
        assertFalse(MaxCharRule(5, EXCLUSIVE).validate("abcde"))
        assertTrue(MinCharRule(2).validate("ab"))
        assertFalse(MinCharRule(2).validate("a"))
        assertFalse(MinCharRule(2, EXCLUSIVE).validate("ab"))
        // Empty passes even under an exclusive minimum of 2.
        assertTrue(MinCharRule(2, EXCLUSIVE).validate(""))
    }

    @Test
    fun `a birth date passes only from 18 years back, and text that is no date fails`() {
        // Formats a date as "dd MMMM yyyy" with the month name in the default locale, the text the
        // rule is given to parse.
        fun typed(date: LocalDate) = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            .format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        val rule = TooYoungBirthDate()
        // Eighteen years and two days back passes, while seventeen years back fails below.
        assertTrue(rule.validate(typed(LocalDate.now().minusYears(18).minusDays(2))))
        assertFalse(rule.validate(typed(LocalDate.now().minusYears(17))))
        assertFalse(rule.validate("not a date"))
    }
}
