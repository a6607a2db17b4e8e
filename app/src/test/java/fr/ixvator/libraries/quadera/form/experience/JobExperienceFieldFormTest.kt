/*
 * Checks that a job experience field form validates a prefilled value as soon as it is built, and
 * that each edit updates the stored value, runs the validator again, publishes a new field state
 * and passes the value to the change callback. The validator and the callback are given as
 * function references, so the test can record every value passed on in a plain list.
 */
package fr.ixvator.libraries.quadera.form.experience

import fr.ixvator.quadera.form.experience.JobExperienceFieldValidatorImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobExperienceFieldFormTest {
    @Test
    fun `a prefilled title is validated at once and each edit revalidates and is passed on`() {
        val updates = mutableListOf<String>()
        val form = JobExperienceFieldForm("A", JobExperienceFieldType.Title, JobExperienceFieldValidatorImpl()::invoke, updates::add)

        assertEquals("A", form.formValue)
        // The one-letter prefill fails the title validator. Validation therefore already ran
        // during construction, before any edit.
        assertFalse(form.isValid)

        form.onValueChanged("Baker")

        assertEquals("Baker", form.formValue)
        assertTrue(form.isValid)
        assertEquals(JobExperienceFieldState(JobExperienceFieldType.Title, "Baker", true), form.addressFieldStateFlow.value)
        // The list holds only the edit. Neither construction nor the prefilled value reaches the
        // callback.
        assertEquals(listOf("Baker"), updates)
    }
}
