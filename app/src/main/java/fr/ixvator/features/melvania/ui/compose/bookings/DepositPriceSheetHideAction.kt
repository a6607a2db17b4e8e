/*
 * Turns hiding the deposit price sheet into a plain callback. Each call launches the hide in the
 * given scope and returns at once.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DepositPriceSheetHideAction(
    private val coroutineScope: CoroutineScope,
    private val depositPriceBottomSheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch { depositPriceBottomSheetState.hide() }
    }
}
