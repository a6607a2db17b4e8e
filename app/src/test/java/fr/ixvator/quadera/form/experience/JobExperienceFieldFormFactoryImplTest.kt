/*
 * Runs the real factory and validator together through JobFieldFormHolderImpl. With a saved
 * experience the forms come prefilled in the order of the field type entries. With no experience
 * the factory gives empty forms that are all invalid.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobExperienceFieldFormFactoryImplTest {

    private val factory = JobExperienceFieldFormFactoryImpl(JobExperienceFieldValidatorImpl())

    @Test
    fun `the forms are prefilled from the experience in field order, and without one they start empty`() {
        val experience = Experience("Acme", "Baker", Date(86_400_000), null, isActual = true)
        // The holder reads the experience from the SavedStateHandle and passes it to the factory.
        val holder = JobFieldFormHolderImpl(SavedStateHandle(mapOf("experience_key" to experience)), factory)

        assertEquals(JobExperienceFieldType.entries, holder.fieldForms.map { it.jobExperienceFieldType })
        assertEquals("Baker", holder.getValueForField(JobExperienceFieldType.Title))
        assertEquals("Acme", holder.getValueForField(JobExperienceFieldType.Company))
        // Date(86_400_000) is one day after the epoch, and the start date form holds its
        // milliseconds as decimal text.
        assertEquals("86400000", holder.getValueForField(JobExperienceFieldType.StartDate))
        // The three prefilled forms are valid; the fourth, which this ongoing job leaves without a
        // value, is not.
        assertEquals(listOf(true, true, true, false), holder.fieldForms.map { it.isValid })

        // A single character fails Company's length rule, and the holder's update flow takes the
        // new text.
        holder.updateField(JobExperienceFieldType.Company, "G")
        assertEquals("G", holder.formsUpdatesStateFlow.value)
        assertFalse(holder.fieldForms[1].isValid)

        // The factory is called directly with no experience and a no-op update callback.
        val empty = factory(null) {}
        assertEquals(listOf("", "", "", ""), empty.map { it.formValue })
        assertTrue(empty.none { it.isValid })
    }
}
