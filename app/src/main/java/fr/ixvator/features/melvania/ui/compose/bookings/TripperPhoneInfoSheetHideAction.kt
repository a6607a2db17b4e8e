/*
 * Gives the tripper phone info sheet a plain close callback. Invoking it starts the hide in the
 * supplied scope and returns before the sheet finishes hiding.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TripperPhoneInfoSheetHideAction(
    private val coroutineScope: CoroutineScope,
    private val tripperPhoneInfoBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch { tripperPhoneInfoBottomSheetState.hide() }
    }
}
