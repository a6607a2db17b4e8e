/*
 * Round-trips a PriceDetailHelpBottomSheetState through its Saver. An expanded sheet state and a
 * price detail are saved and then restored, and both the detail and the sheet's current value must
 * come back equal.
 */
package fr.ixvator.bookingreservation.ui.compose.price

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import androidx.compose.runtime.saveable.SaverScope
import fr.ixvator.bookingreservation.entities.BookingReservationPrice
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceDetailHelpBottomSheetStateTest {

    @Test
    fun `the sheet value and the shown price detail survive save and restore`() {
        val detail = BookingReservationPrice.PriceDetail(
            amount = Price(1250L),
            description = "Cleaning at the end of the stay",
            label = "Cleaning fee",
            isIncluded = true
        )
        val state = PriceDetailHelpBottomSheetState(
            ModalBottomSheetState(ModalBottomSheetValue.Expanded, skipHalfExpanded = true),
            detail
        )
        // skipHalfExpanded is given to the saver as well, matching the state being saved, since
        // restore builds a new sheet state.
        val saver = PriceDetailHelpBottomSheetState.Saver(skipHalfExpanded = true)

        // This SaverScope answers true to canBeSaved for every value, so save is never refused
        // because of what it holds. save and restore may return null, hence the non-null
        // assertions.
        val saved = with(saver) { SaverScope { true }.save(state) }!!
        val restored = saver.restore(saved)!!

        assertEquals(detail, restored.priceDetail)
        assertEquals(ModalBottomSheetValue.Expanded, restored.modalBottomSheetState.currentValue)
    }
}
