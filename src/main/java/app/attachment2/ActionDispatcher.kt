/*
 * Dispatches one sheet-related coroutine step, chosen by kind, and forwards its outcome to
 * callback. Each branch calls CoroutineLauncher.launch in scope with a step object built from
 * sheetState. It then subscribes a handler that holds callback and, for kinds 2 through 6, the
 * invocation argument cast to that branch's type. The same instance always takes the same branch,
 * so kind must match the type of argument its caller passes.
 */
package app.attachment2

import app.accountinfo.action.Salutation
import app.booking.compose.ExpandedAction
import app.booking.ui.SuspendStep
import com.fenlelia.spark.components.bottomsheet.SheetState
import app.completion.CompletionCallback
import app.coroutines15.SubcategorySelectHandler
import app.feature.search.CallbackAdapter
import app.injection.ListContentHandler
import app.room.tracker.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import cyrenex.ui.StateSyncAction
import cyrenex.ui.SubmitAction
import cyrenex.ui.ValidationAction
import adreport.ui.TextLimitLambda
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.features.cyrenex.model.TitleUiModel

class ActionDispatcher(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        // Kinds 0 and 1 ignore p1. Any value outside 0 to 5 falls through to the TitleUiModel
        // branch.
        when (kind) {
            0 -> {
                CoroutineLauncher.launch(scope, null, null, ExpandedAction(sheetState, null, 20), 3).subscribe(
                    AdRegionContinuation(sheetState, callback, 0)
                )
            }
            1 -> {
                CoroutineLauncher.launch(scope, null, null, ExpandedAction(sheetState, null, 19), 3).subscribe(
                    CallbackAdapter(callback, 11)
                )
            }

            2 -> {
                // The casts here and below throw ClassCastException when p1 is not the type the
                // kind expects, before anything is launched.
                val subcategory = p1 as Subcategory
                CoroutineLauncher.launch(scope, null, null, SuspendStep(sheetState, null, 1), 3).subscribe(
                    SubcategorySelectHandler(callback, subcategory, 1)
                )
            }

            3 -> {
                val intValue = p1 as Int
                CoroutineLauncher.launch(scope, null, null, StateSyncAction(sheetState, null), 3).subscribe(
                    TextLimitLambda(callback, intValue, 4)
                )
            }

            4 -> {
                // Only List is checked, so elements of any type pass this cast.
                val selection = p1 as List<*>
                CoroutineLauncher.launch(scope, null, null, ValidationAction(sheetState, null), 3).subscribe(
                    ListContentHandler(callback, selection)
                )
            }

            5 -> {
                val civility = p1 as Salutation
                CoroutineLauncher.launch(scope, null, null, SubmitAction(sheetState, null), 3).subscribe(CompletionCallback(9, callback, civility))
            }

            else -> {
                // The else branch reuses SuspendStep from kind 2 with a different step code, 12
                // instead of 1, and pairs it with a TitleUiModel handler.
                val item = p1 as TitleUiModel
                CoroutineLauncher.launch(scope, null, null, SuspendStep(sheetState, null, 12), 3).subscribe(CompletionCallback(11, callback, item))
            }
        }
    }
}
