/*
 * Writes each InitialTab value into a fresh Parcel and reads it back through CREATOR, expecting
 * the same values in the same order.
 */
package fr.ixvator.features.tortenia

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InitialTabTest {

    @Test
    fun `each tab asked for comes back out of a parcel as the same tab`() {
        val restored = InitialTab.values().map { tab ->
            val parcel = Parcel.obtain()
            try {
                tab.writeToParcel(parcel, 0)
                // Rewinding to the start is needed before reading; otherwise the read would begin
                // after the written data.
                parcel.setDataPosition(0)
                InitialTab.CREATOR.createFromParcel(parcel)
            } finally {
                // Recycling in finally returns the parcel to its pool even when a read throws.
                parcel.recycle()
            }
        }

        assertEquals(InitialTab.values().toList(), restored)
    }
}
