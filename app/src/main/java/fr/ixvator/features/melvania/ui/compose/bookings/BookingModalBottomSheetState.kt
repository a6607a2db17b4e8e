/*
 * Pairs a Spark modal bottom sheet state with the id of the booking the sheet is about, keeping
 * that id in Compose state so readers recompose when it changes. show and hide each update the id
 * first and then open or close the sheet. The companion saver stores the sheet position and the id
 * together and rebuilds both, so they survive saved-state restoration.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue

@OptIn(ExperimentalSparkApi::class)
internal class BookingModalBottomSheetState(
    val modalBottomSheetState: ModalBottomSheetState,
    currentBookingId: String? = null,
) {

    /**
     * Null means no booking is selected, which is the state after hide or on first creation.
     */
    var bookingId: String? by mutableStateOf(currentBookingId)

    /**
     * Delegates to the wrapped sheet and holds no visibility flag of its own.
     */
    val isVisible: Boolean
        get() = modalBottomSheetState.isVisible

    /**
     * Show the modal sheet with a specific booking id.
     */
    suspend fun show(bookingId: String) {
        // Set before the sheet call suspends, so the sheet already has its booking when it starts
        // to open.
        this.bookingId = bookingId
        modalBottomSheetState.show()
    }

    /**
     * Hide the modal sheet.
     */
    suspend fun hide() {
        // Cleared before the sheet call suspends, so readers see null while the sheet is still
        // closing.
        bookingId = null
        modalBottomSheetState.hide()
    }

    /**
     * skipHalfExpanded is not part of the saved pair and comes from the caller instead. For
     * example, a saved pair (current value, "b1") restores a new sheet at that value with
     * bookingId "b1".
     */
    companion object {
        /**
         * The default [Saver] implementation for [BookingModalBottomSheetState].
         */
        fun Saver(skipHalfExpanded: Boolean) = Saver<BookingModalBottomSheetState, Pair<ModalBottomSheetValue, String?>>(
            save = { it.modalBottomSheetState.currentValue to it.bookingId },
            restore = {
                BookingModalBottomSheetState(
                    modalBottomSheetState = ModalBottomSheetState(
                        initialValue = it.first,
                        skipHalfExpanded = skipHalfExpanded,
                    ),
                    currentBookingId = it.second,
                )
            },
        )
    }
}
