/*
 * Writes each picking date state into an Android Parcel and reads it back through its own CREATOR.
 * It checks that the picked date, the error with its id and the Loading object all come back
 * equal, with Robolectric supplying the Parcel implementation.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pavailabilityconfirmation.models.FormattedPickingDate
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickingDateStateTest {

    private fun <T : PickingDateState> roundTrip(state: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Rewinds to the start so the creator reads the bytes just written; without it reading
        // would begin past the data.
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun `a picked date or an error comes back from its parcel, the placeholders as themselves`() {
        val success = PickingDateState.Success(FormattedPickingDate(day = "Monday 3 June", time = "between 9 and 12"))
        val error = PickingDateState.Error(UUID.fromString("123e4567-e89b-12d3-a456-426614174000"))

        assertEquals(success, roundTrip(success, PickingDateState.Success.CREATOR))
        assertEquals(error, roundTrip(error, PickingDateState.Error.CREATOR))
        // Loading is compared by equality, so its creator must return an instance equal to the
        // object.
        assertEquals(PickingDateState.Loading, roundTrip(PickingDateState.Loading, PickingDateState.Loading.CREATOR))
    }
}
