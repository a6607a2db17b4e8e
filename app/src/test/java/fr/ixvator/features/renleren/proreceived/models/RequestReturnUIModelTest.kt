/*
 * Checks that RequestReturnUIModel survives a parcel round trip with its deadline and its Boolean
 * flag, for both values of the flag.
 */
package fr.ixvator.features.renleren.proreceived.models

import android.os.Parcel
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestReturnUIModelTest {

    private fun RequestReturnUIModel.throughParcel(): RequestReturnUIModel {
        val parcel = Parcel.obtain()
        // Rewind before reading, or createFromParcel would start past the written data.
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return RequestReturnUIModel.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `the return deadline and the several items flag come back from the parcel`() {
        // ZonedDateTime equality also compares the zone, so the round trip must keep the zone and
        // not only the instant.
        val until = ZonedDateTime.of(2024, 6, 30, 23, 59, 0, 0, ZoneId.of("Europe/Paris"))

        assertEquals(
            listOf(RequestReturnUIModel(until, true), RequestReturnUIModel(until, false)),
            listOf(RequestReturnUIModel(until, true).throughParcel(), RequestReturnUIModel(until, false).throughParcel()),
        )
    }
}
