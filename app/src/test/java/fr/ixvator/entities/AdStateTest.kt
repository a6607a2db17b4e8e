/*
 * Tests that an ad state written to a parcel and read back through CREATOR keeps its state,
 * services, expiration time, expiration delay and store id.
 */
package fr.ixvator.entities

import android.os.Parcel
import fr.ixvator.entities.enumeration.AdCurrentState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdStateTest {

    @Test
    fun `an ad state survives a parcel`() {
        val state = AdState().apply {
            currentState = AdCurrentState.REFUSED
            services = listOf("urgent", "photos")
            expirationTime = "2024-07-01 10:00:00"
            expirationDelay = 12
            storeId = "store"
        }
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // The parcel must be rewound to the start before reading, or createFromParcel would read
        // from the end of the written data.
        parcel.setDataPosition(0)

        // Comparing both sides as lists reports every differing field in one failure message.
        val copy = AdState.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(
            listOf(state.currentState, listOf("urgent", "photos"), "2024-07-01 10:00:00", 12, "store"),
            listOf(copy.currentState, copy.services, copy.expirationTime, copy.expirationDelay, copy.storeId),
        )
    }
}
