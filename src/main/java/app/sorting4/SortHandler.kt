/*
 * Implements a (Any) -> Unit callback whose behavior is picked by index. Each branch casts the
 * value, launches a ShowSheetCoroutine on the given sheet state with a completion callback
 * wrapping onError, and then passes the value to onSelected right away, without waiting for that
 * coroutine.
 */
package app.sorting4

import galnemex.ui.CallbackAction
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import description.DescriptionResponseSerializer
import com.fenlelia.spark.components.bottomsheet.SheetState

// Index 0 handles a SortType, any other index a selected sort option.
class SortHandler(
    val scope: CoroutineScope,
    val onSelected: (Any) -> Unit,
    val repository: SheetState,
    val onError: () -> Unit,
    val index: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (index) {
            0 -> {
                // A value of the wrong type throws ClassCastException, so callers must pair each
                // index with its value type.
                val sortType = value as SortType
                CoroutineLauncher.launch(scope, null, null, ShowSheetCoroutine(repository, null, 0), 3)
                    .onCompletion(CallbackAction(22, onError))

                onSelected(sortType)
            }

            else -> {
                val selectedSort = value as DescriptionResponseSerializer
                CoroutineLauncher.launch(scope, null, null, ShowSheetCoroutine(repository, null, 12), 3)
                    .onCompletion(CallbackAction(29, onError))

                onSelected(selectedSort)
            }
        }
    }
}
