/*
 * Packs three Compose callbacks into one class, chosen by kind. Kind 0 toggles a category
 * selection in shared state, kind 1 sets that state to false on an Offset event, and any other
 * kind closes the dialog on Escape and returns whether the key was handled.
 */
package app.coroutines15

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.KeyEvent as ComposeKeyEvent
import dialogs.dismissDialog
import fr.ixvator.core.categories.Category

class SearchFieldHandler(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val category = value as Category
                // Choosing the already selected category clears the selection to null.
                state.value = if (state.value as Category? == category) null else category
                return Unit
            }
            1 -> {
                value as Offset
                state.value = false
                return Unit
            }
            else -> {
                val keyEvent = (value as ComposeKeyEvent).nativeKeyEvent
                val handled: Boolean
                if (keyEvent.keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    dismissDialog(state)
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
        }
    }
}
