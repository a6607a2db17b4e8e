/*
 * Tests JobFieldFormHolderImpl against a stub factory, so only the holder's own work is checked.
 * That work is reading the experience from the SavedStateHandle, passing it to the factory,
 * reading field values and routing updates. The stub records the experience it receives. It
 * returns fixed forms whose validator accepts everything and whose update callback is the one the
 * holder supplies.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceDateForm
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldForm
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class JobFieldFormHolderImplTest {

    private val experience = Experience("Acme", "Baker", Date(0), null, isActual = true)
    /**
     * Set by the stub factory and compared by identity below.
     */
    private var received: Experience? = null

    private val factory = object : JobExperienceFieldFormFactory {
        // Returns two text forms and two date forms, with the end date form starting at null.
        override fun invoke(experience: Experience?, onFieldUpdate: (String) -> Unit) = run {
            received = experience
            // An accept-all validator keeps validation out of this test.
            val valid = { _: JobExperienceFieldType, _: String -> true }
            listOf(
                JobExperienceFieldForm("Baker", JobExperienceFieldType.Title, valid, onFieldUpdate),
                JobExperienceFieldForm("Acme", JobExperienceFieldType.Company, valid, onFieldUpdate),
                JobExperienceDateForm("86400000", JobExperienceFieldType.StartDate, valid, onFieldUpdate),
                JobExperienceDateForm(null, JobExperienceFieldType.EndDate, valid, onFieldUpdate),
            )
        }
    }

    @Test
    fun `the forms come from the saved experience, text fields give their value and dates their epoch`() {
        val holder = JobFieldFormHolderImpl(SavedStateHandle(mapOf("experience_key" to experience)), factory)

        assertEquals("Baker", holder.getValueForField(JobExperienceFieldType.Title))
        assertEquals("Acme", holder.getValueForField(JobExperienceFieldType.Company))
        assertEquals("86400000", holder.getValueForField(JobExperienceFieldType.StartDate))
        // The same instance built into the SavedStateHandle reaches the factory.
        assertSame(experience, received)

        // Only the Company form changes, and the other values are untouched.
        holder.updateField(JobExperienceFieldType.Company, "Globex")

        assertEquals("Globex", holder.getValueForField(JobExperienceFieldType.Company))
        assertEquals("Baker", holder.getValueForField(JobExperienceFieldType.Title))
        // The form sends the new text through the onFieldUpdate callback the holder gave the
        // factory, so the update flow holds it.
        assertEquals("Globex", holder.formsUpdatesStateFlow.value)
    }
}
