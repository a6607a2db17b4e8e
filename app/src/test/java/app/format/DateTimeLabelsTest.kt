package app.format

import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateTimeLabelsTest {
    private val locale = Locale.getDefault()
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        Locale.setDefault(locale)
        TimeZone.setDefault(zone)
    }

    @Test
    fun `the label joins the long date and the short time with the bullet`() {
        Locale.setDefault(Locale.FRANCE)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // 2025-02-01T10:30:00Z
        val label = DateTimeLabels.formatDateAndTime(RuntimeEnvironment.getApplication(), 1_738_405_800_000L)
        assertEquals("1 février 2025 • 10:30", label)
    }
}
