/*
 * Creates a BookingModalBottomSheetState that is kept across recomposition and saved-state
 * restoration and starts with no booking id.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue

@OptIn(ExperimentalSparkApi::class)
@Composable
internal fun rememberBookingModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    skipHalfExpanded: Boolean,
): BookingModalBottomSheetState {
    // The saver gets the same skipHalfExpanded flag because that flag is not saved with the state.
    val saver = BookingModalBottomSheetState.Saver(skipHalfExpanded)

    // Both arguments are keys, so changing either one drops the kept state and builds a fresh one
    // at the new initial value.
    return rememberSaveable(initialValue, skipHalfExpanded, saver = saver) {
        BookingModalBottomSheetState(
            modalBottomSheetState = ModalBottomSheetState(
                initialValue = initialValue,
                skipHalfExpanded = skipHalfExpanded,
            ),
        )
    }
}
