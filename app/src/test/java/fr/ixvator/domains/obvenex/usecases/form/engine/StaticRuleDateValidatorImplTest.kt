/*
 * Checks StaticRuleDateValidatorImpl, which compares answers written MM/yyyy with bounds given as
 * ISO-8601 instants.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StaticRuleDateValidatorImplTest {

    private val validator = StaticRuleDateValidatorImpl()

    @Test
    fun `a blank answer passes both rules`() {
        assertTrue(validator.isAfterMinDate(null, "2024-03-15T10:00:00Z"))
        assertTrue(validator.isBeforeMaxDate("", "2024-03-15T10:00:00Z"))
    }

    @Test
    fun `the bounds are strict and by month`() {
        // The comparison is by month and strict, so 03/2024 is neither after nor before a bound in
        // March 2024.
        val bound = "2024-03-15T10:00:00Z"
        assertTrue(validator.isAfterMinDate("04/2024", bound))
        assertFalse(validator.isAfterMinDate("03/2024", bound))
        assertTrue(validator.isBeforeMaxDate("02/2024", bound))
        assertFalse(validator.isBeforeMaxDate("03/2024", bound))
    }

    @Test
    fun `a malformed answer or bound is rejected`() {
        // A one-digit month, month 13, letters or an unparsable bound all give false.
        assertFalse(validator.isAfterMinDate("3/2024", "2024-03-15T10:00:00Z"))
        assertFalse(validator.isAfterMinDate("13/2024", "2024-03-15T10:00:00Z"))
        assertFalse(validator.isBeforeMaxDate("ab/2024", "2024-03-15T10:00:00Z"))
        assertFalse(validator.isBeforeMaxDate("01/2024", "not a date"))
    }

    @Test
    fun `a well formed answer passes a rule without a bound, a malformed one still fails`() {
        // A null or empty bound leaves only the answer's format checked.
        assertTrue(validator.isAfterMinDate("03/2024", null))
        assertTrue(validator.isBeforeMaxDate("03/2024", ""))
        assertFalse(validator.isBeforeMaxDate("3/24", null))
    }
}
