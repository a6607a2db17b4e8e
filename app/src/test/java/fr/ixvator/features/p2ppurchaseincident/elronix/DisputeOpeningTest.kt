/*
 * Writes a dispute opening error into a Parcel, rewinds, and reads it back with its CREATOR to
 * check that the copy, id included, equals the original.
 */
package fr.ixvator.features.p2ppurchaseincident.elronix

import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DisputeOpeningTest {

    @Test
    fun `a dispute opening error keeps its id through the parcel`() {
        val error = DisputeOpening.Error(UUID.fromString("123e4567-e89b-12d3-a456-426614174000"))

        val parcel = Parcel.obtain()
        error.writeToParcel(parcel, 0)
        // Without rewinding, the creator would start reading after the written data.
        parcel.setDataPosition(0)

        assertEquals(error, DisputeOpening.Error.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
