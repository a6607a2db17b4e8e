/*
 * Checks toPrefilledValue on an Experience. Each field type picks its own property, dates become
 * their epoch milliseconds as decimal text, and an ongoing job has no end date.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JobExtensionsTest {
    @Test
    fun `an experience prefills each field, dates as epoch milliseconds and no end for an ongoing job`() {
        val ended = Experience("Acme", "Baker", Date(1000L), Date(2000L), isActual = false)
        // copy changes only the end date and the flag, so both cases share every other value.
        val ongoing = ended.copy(endedAt = null, isActual = true)

        assertEquals("Baker", ended.toPrefilledValue(JobExperienceFieldType.Title))
        assertEquals("Acme", ended.toPrefilledValue(JobExperienceFieldType.Company))
        assertEquals("1000", ended.toPrefilledValue(JobExperienceFieldType.StartDate))
        assertEquals("2000", ended.toPrefilledValue(JobExperienceFieldType.EndDate))
        // Null rather than an empty string, so the end date form starts with no value.
        assertNull(ongoing.toPrefilledValue(JobExperienceFieldType.EndDate))
    }
}
