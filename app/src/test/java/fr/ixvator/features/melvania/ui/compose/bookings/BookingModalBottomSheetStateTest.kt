/*
 * Round-trips a BookingModalBottomSheetState through its Saver to check that the sheet value and
 * the booking id survive state saving.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.saveable.SaverScope
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookingModalBottomSheetStateTest {

    @Test
    fun `a sheet open on a booking is restored open on that booking`() {
        val saver = BookingModalBottomSheetState.Saver(skipHalfExpanded = true)
        // The sheet starts Expanded and is tied to booking "b1", so the restored copy must keep
        // both.
        val open = BookingModalBottomSheetState(ModalBottomSheetState(ModalBottomSheetValue.Expanded, true), "b1")

        // SaverScope { true } accepts every value as saveable; save and restore may return null,
        // and the !! makes the test fail in that case.
        val saved = with(saver) { SaverScope { true }.save(open) }!!
        val restored = saver.restore(saved)!!

        assertEquals("b1", restored.bookingId)
        assertEquals(ModalBottomSheetValue.Expanded, restored.modalBottomSheetState.currentValue)
        // isVisible of the restored state follows from its Expanded sheet value.
        assertEquals(true, restored.isVisible)
    }
}
