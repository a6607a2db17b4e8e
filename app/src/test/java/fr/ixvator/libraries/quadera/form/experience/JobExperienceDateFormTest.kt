/*
 * Checks JobExperienceDateForm. The raw value is a count of epoch milliseconds, shown as a
 * medium-style date. Input that is rejected clears the shown value, makes the form invalid and
 * reports an empty string to the update callback. The default locale and time zone are fixed to US
 * and UTC before each test and restored afterwards, so "Jan 1, 1970" does not depend on the
 * machine.
 */
package fr.ixvator.libraries.quadera.form.experience

import fr.ixvator.quadera.form.experience.JobExperienceFieldValidatorImpl
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class JobExperienceDateFormTest {
    /**
     * The original defaults are captured when the test is built, before setUp changes them.
     */
    private val locale = Locale.getDefault()
    private val timeZone = TimeZone.getDefault()

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    @Test
    fun `epoch milliseconds show as a medium date, and input that is no number empties the field`() {
        val updates = mutableListOf<String>()
        // The validator's invoke and updates.add are passed as function references, so every
        // reported value lands in the list.
        val form = JobExperienceDateForm("0", JobExperienceFieldType.StartDate, JobExperienceFieldValidatorImpl()::invoke, updates::add)

        assertEquals("Jan 1, 1970", form.formValue)
        assertTrue(form.isValid)
        // toString gives the stored raw value, "0" here.
        assertEquals("0", form.toString())

        // "1.5" is rejected as a millisecond value.
        form.onValueChanged("1.5")

        assertEquals("", form.formValue)
        assertFalse(form.isValid)
        // After the rejected input, the stored value prints as "null".
        assertEquals("null", form.toString())
        // The callback ran exactly once, with an empty string.
        assertEquals(listOf(""), updates)
    }
}
