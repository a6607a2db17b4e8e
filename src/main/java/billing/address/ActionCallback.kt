package billing.address

import androidx.compose.ui.focus.FocusState
import app.events.TriggerEvent

class ActionCallback(val index: Int, val callback: () -> Unit) : (Any?) -> Unit {
  override fun invoke(it: Any?) {
    when (index) {
      // Index 7 is checked before the 3..26 range, so it only fires on a TriggerEvent.
      7 -> if (it is TriggerEvent) callback.invoke()
      in 3..26 -> callback.invoke()
      // The remaining indices are focus listeners that fire when focus is gone
      else -> if (!(it as FocusState).hasFocus) callback.invoke()
    }
  }
}
