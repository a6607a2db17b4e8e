/*
 * Checks getTravellerProtectionCancellationInfoText. Given a day and an optional check-in date, it
 * gives a detailed text naming a deadline 31 days before check-in until that deadline has passed,
 * and otherwise a generic text. The default locale is forced to France so the expected long date
 * format matches.
 */
package fr.ixvator.holidayscore.travellerprotection

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class TravellerProtectionCancellationInfoTest {

    /**
     * The locale found before the test, put back afterwards so other tests keep their own locale.
     */
    private lateinit var previousLocale: Locale

    @Before
    fun setUp() {
        previousLocale = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun tearDown() {
        Locale.setDefault(previousLocale)
    }

    @Test
    fun `the detailed text names the deadline 31 days before check-in while it is not passed`() {
        val checkIn = LocalDate.of(2024, 3, 15)
        // 15 March 2024 minus 31 days is 13 February, since February 2024 has 29 days.
        val deadline = LocalDate.of(2024, 2, 13)
        val detailed = TextResource.fromStringId(
            R.string.holidayscore_traveller_protection_info_cancellation_detailed,
            DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.FRANCE).format(deadline),
        )
        val generic = TextResource.fromStringId(R.string.holidayscore_traveller_protection_info_cancellation)

        assertEquals(detailed, getTravellerProtectionCancellationInfoText(deadline, checkIn))
        // One day past the deadline, or with no check-in date, the generic text without a date is
        // expected.
        assertEquals(generic, getTravellerProtectionCancellationInfoText(deadline.plusDays(1), checkIn))
        assertEquals(generic, getTravellerProtectionCancellationInfoText(deadline, null))
    }
}
