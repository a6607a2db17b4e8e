/*
 * Tests the date picker's state. A date field sets the matching JobDateType, a later request
 * replaces it, and dismissing clears it to null. A text field makes the request throw
 * IllegalStateException.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class QuadeRaDatePickerImplTest {
    @Test
    fun `a date field opens its picker and dismissing closes it`() {
        val picker = QuadeRaDatePickerImpl()

        picker.onDateUpdateRequested(JobExperienceFieldType.EndDate)
        assertEquals(JobDateType.END, picker.dateStateFlow.value)
        // A second request while a picker is open switches the state directly, with no dismiss in
        // between.
        picker.onDateUpdateRequested(JobExperienceFieldType.StartDate)
        assertEquals(JobDateType.START, picker.dateStateFlow.value)
        picker.dismissDate()
        assertNull(picker.dateStateFlow.value)
    }

    @Test(expected = IllegalStateException::class)
    fun `a text field has no date picker`() {
        QuadeRaDatePickerImpl().onDateUpdateRequested(JobExperienceFieldType.Title)
    }
}
