/*
 * Semantics block for an editable anchor: the SecondaryEditable tag is announced as a button, with
 * a state description chosen by enabled and the value as content description, and any other tag as
 * a dropdown list.
 */
package app.chat

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import app.animation.decay.StateSwitchAction

internal class EditableStateLambda(
    private val tag: String,
    private val enabled: Boolean,
    private val activeValue: String,
    private val inactiveValue: String,
    private val value: String,
    private val semantics: StateSwitchAction,
    private val owner: androidx.compose.ui.platform.e1_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        if (tag == "SecondaryEditable") {
            scope.role = Role.Button
            scope.stateDescription = if (enabled) activeValue else inactiveValue
            scope.contentDescription = value
        } else {
            scope.role = Role.DropdownList
        }
        // Every tag registers the same click action, with no custom label, wrapping the semantics
        // action, tag and owner.
        scope.onClick(null, AnchorClickAction(semantics, tag, owner, 0))
    }
}
