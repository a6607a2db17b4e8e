/*
 * Exposes hiding the filter sheet as a no-argument function. It launches the hide in the supplied
 * scope, so callers outside coroutines can use it.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FilterSheetHideAction(
    private val coroutineScope: CoroutineScope,
    private val filterBottomSheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch { filterBottomSheetState.hide() }
    }
}
