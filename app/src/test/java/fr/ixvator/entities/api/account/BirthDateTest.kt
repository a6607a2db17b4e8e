/*
 * Tests the birth date's French text: a complete date is written as a two-digit day, the French
 * month name and the year. The text is the same after a parcel round trip and after clone, and a
 * date missing its month gives an empty string.
 */
package fr.ixvator.entities.api.account

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BirthDateTest {

    /**
     * The setters take nullable values, so any part can be left unset.
     */
    private fun birthDate(year: Int?, month: Int?, day: Int?) = BirthDate().apply {
        setYear(year)
        setMonth(month)
        setDay(day)
    }

    private fun BirthDate.parcelled(): BirthDate {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return BirthDate.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a full date is written in French and survives a parcel`() {
        val date = birthDate(1990, 3, 7)

        assertEquals("07 mars 1990", date.formattedBirthDate)
        assertEquals("07 mars 1990", date.parcelled().formattedBirthDate)
        assertEquals("07 mars 1990", (date.clone() as BirthDate).formattedBirthDate)
    }

    @Test
    fun `a date missing a part is not written`() {
        assertEquals("", birthDate(1990, null, 7).formattedBirthDate)
    }
}
