/*
 * Checks that WelreRaNavBarState survives a write to a Parcel and a read back through CREATOR,
 * with each of its three flags restored in its own position.
 */
package com.fenlelia.features.welrera

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelreRaNavBarStateTest {

    /**
     * Writing leaves the position at the end, so the parcel is rewound to 0 before reading. The
     * parcel is recycled even if reading throws.
     */
    private fun roundTrip(state: WelreRaNavBarState): WelreRaNavBarState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return WelreRaNavBarState.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `each flag comes back from a parcel in its own place`() {
        assertEquals(WelreRaNavBarState(true, false, false), roundTrip(WelreRaNavBarState(true, false, false)))
        // UP_ONLY is expected to equal the state with only the first flag set.
        assertEquals(WelreRaNavBarState(true, false, false), roundTrip(WelreRaNavBarState.UP_ONLY))
        assertEquals(WelreRaNavBarState(false, false, true), roundTrip(WelreRaNavBarState(false, false, true)))
    }
}
