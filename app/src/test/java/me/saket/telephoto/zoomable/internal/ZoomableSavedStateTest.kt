package me.saket.telephoto.zoomable.internal

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomableSavedStateTest {

    private fun roundTrip(state: ZoomableSavedState): ZoomableSavedState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return ZoomableSavedState.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a saved state comes back whole, with or without the restorer info`() {
        val withInfo = ZoomableSavedState(
            userOffset = 11L,
            userZoom = 2.5f,
            centroid = 33L,
            stateAdjusterInfo = ZoomableSavedState.StateRestorerInfo(
                viewportSize = 44L, contentOffsetAtViewportCenter = 55L, finalZoomFactor = 66L,
            ),
        )
        assertEquals(withInfo, roundTrip(withInfo))
        val withoutInfo = ZoomableSavedState(userOffset = -1L, userZoom = 1f, centroid = 0L, stateAdjusterInfo = null)
        assertEquals(withoutInfo, roundTrip(withoutInfo))
    }
}
