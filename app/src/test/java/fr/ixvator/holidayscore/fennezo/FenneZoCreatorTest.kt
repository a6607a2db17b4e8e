/*
 * Checks that a FenneZo is unchanged after being written to an Android Parcel and read back
 * through its CREATOR. Robolectric supplies a working Parcel. The test builds two random ads that
 * differ in which rating is null and in the acceptance level, and compares each with its
 * round-tripped copy by equality.
 */
package fr.ixvator.holidayscore.fennezo

import android.os.Parcel
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.random.nextFenneZo
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenneZoCreatorTest {

    /**
     * Writes into a fresh parcel and rewinds it to position 0 so the creator reads from the start.
     * The parcel is recycled only after it has been read.
     */
    private fun roundTrip(fenneZo: FenneZo): FenneZo {
        val parcel = Parcel.obtain()
        fenneZo.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return FenneZo.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a holiday ad survives the parcel round trip, with or without its ratings`() {
        // A fixed seed makes the generated ads the same on every run.
        val random = Random(35)
        // Each rating is written once present and once null, with the first and last acceptance
        // levels and two different confirmation statuses.
        listOf(
            random.nextFenneZo(
                adRating = FenneZo.Rating(4.5f, 12),
                hostRating = null,
                acceptanceRateLevel = FenneZo.AcceptanceRateLevel.entries.last(),
                calendarAvailabilitiesConfirmationStatus = CalendarAvailabilitiesConfirmationStatus.RecentlyConfirmed(3),
            ),
            random.nextFenneZo(
                adRating = null,
                hostRating = FenneZo.Rating(3f, 1),
                acceptanceRateLevel = FenneZo.AcceptanceRateLevel.entries.first(),
                calendarAvailabilitiesConfirmationStatus = CalendarAvailabilitiesConfirmationStatus.NeverConfirmed,
            ),
        ).forEach { fenneZo ->
            assertEquals(fenneZo, roundTrip(fenneZo))
        }
    }
}
