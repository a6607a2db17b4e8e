/*
 * Checks that DownloadLabelError keeps its UUID, or its lack of one, through writeToParcel and
 * CREATOR.
 */
package fr.ixvator.features.renleren.preparation

import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadLabelErrorTest {

    private fun roundTrip(error: DownloadLabelError): DownloadLabelError {
        val parcel = Parcel.obtain()
        error.writeToParcel(parcel, 0)
        // Rewinds to the start; reading from the write position would find no data.
        parcel.setDataPosition(0)
        // Recycled only after reading, because createFromParcel still reads from this parcel.
        return DownloadLabelError.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `an error comes back from its parcel with its id or without one`() {
        val id = UUID.fromString("123e4567-e89b-12d3-a456-426614174000")

        assertEquals(id, roundTrip(DownloadLabelError(id)).uuid)
        assertEquals(null, roundTrip(DownloadLabelError(null)).uuid)
    }
}
