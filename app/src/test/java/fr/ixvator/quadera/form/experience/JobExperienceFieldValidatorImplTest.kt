/*
 * Pins the validator's two rules: Title and Company need two characters, while StartDate and
 * EndDate need only a non-blank value.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobExperienceFieldValidatorImplTest {
    private val validator = JobExperienceFieldValidatorImpl()

    @Test
    fun `text fields need two characters while date fields need only a non-blank value`() {
        assertTrue(validator(JobExperienceFieldType.Title, "Ab"))
        assertFalse(validator(JobExperienceFieldType.Company, "A"))
        // A single character is enough for a date field.
        assertTrue(validator(JobExperienceFieldType.StartDate, "0"))
        // Whitespace alone counts as blank.
        assertFalse(validator(JobExperienceFieldType.EndDate, " "))
    }
}
