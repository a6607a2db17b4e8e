/*
 * Checks the pure mappers behind the countdown: a value to its two-digit text, and a time unit to
 * its plural resource.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import fr.ixvator.features.selfpromotion.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test

class TimeRemainingMapperTest {

    @Test
    fun `countdown values show two digits, clamped to 0-99`() {
        // 7 gains a leading zero.
        assertEquals("07", TimeUnitValue(7, TimeUnit.MINUTES).toReadableValue())
        // 150 is capped at 99.
        assertEquals("99", TimeUnitValue(150, TimeUnit.DAYS).toReadableValue())
        // -3 is raised to 00.
        assertEquals("00", TimeUnitValue(-3, TimeUnit.SECONDS).toReadableValue())
    }

    @Test
    fun `only seconds to days have a plural label`() {
        assertEquals(R.plurals.self_promotion_countdown_days, TimeUnit.DAYS.toReadableString())
        assertEquals(R.plurals.self_promotion_countdown_seconds, TimeUnit.SECONDS.toReadableString())
    }

    /**
     * Units below seconds are expected to throw NotImplementedError.
     */
    @Test(expected = NotImplementedError::class)
    fun `finer units than seconds fail`() {
        TimeUnit.MILLISECONDS.toReadableString()
    }
}
