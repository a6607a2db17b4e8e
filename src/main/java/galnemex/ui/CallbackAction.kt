package galnemex.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * Runs [action] when an event arrives. [kind] tells which event is handled
 * and whether the action depends on the event's value.
 */
class CallbackAction(val kind: Int, val action: () -> Unit) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Each cast throws ClassCastException when the value's type does not match the kind. Kinds
        // without a branch run the action for any value, including null.
        when (kind) {
            // Focus state changes: runs only when the state's check passes
            9, 23 -> if ((value as d1.A_2).b()) action()
            // Boolean events: runs only when the value is true
            11, 16 -> if (value as Boolean) action()
            // Activity results: runs only when the result is OK
            26 -> if ((value as ActivityResult).resultCode == Activity.RESULT_OK) action()
            else -> action()
        }
    }
}
