/*
 * Checks AdFeedback.displayDate against a fixed today. It gives resource strings for today and
 * yesterday, a day and month for other dates in the same year, and adds the year only when it
 * differs.
 */
package fr.ixvator.features.adview.verticals.holidays.feedbacks

import fr.ixvator.common.android.TextResource
import fr.ixvator.libraries.adviewshared.R
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class AdReputationAndFeedbacksUIModelKtTest {

    /**
     * Captured when the test instance is built, so tearDown can put it back.
     */
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        // Month abbreviations follow the default locale. US is pinned so "Mar" and "Jul" are
        // stable.
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    private fun feedbackOn(date: LocalDate) = AdReputationAndFeedbacksUIModel.AdFeedback(
        id = "f1",
        ownerId = "u1",
        ownerName = "Marie",
        comment = "Great stay",
        date = date,
        ratingOutOf5 = 4f,
    )

    @Test
    fun `recent feedbacks read today or yesterday, older ones a date with the year only when it differs`() {
        val today = LocalDate.of(2024, 7, 14)

        assertEquals(TextResource.fromStringId(R.string.adview_holidays_date_today), feedbackOn(today).displayDate(today))
        assertEquals(TextResource.fromStringId(R.string.adview_holidays_date_yesterday), feedbackOn(LocalDate.of(2024, 7, 13)).displayDate(today))
        // The day is zero-padded and no year is shown within the year of today.
        assertEquals(TextResource.fromString("05 Mar"), feedbackOn(LocalDate.of(2024, 3, 5)).displayDate(today))
        // Less than a year before today, yet the year is shown because the calendar year differs.
        assertEquals(TextResource.fromString("30 Jul 2023"), feedbackOn(LocalDate.of(2023, 7, 30)).displayDate(today))
    }
}
