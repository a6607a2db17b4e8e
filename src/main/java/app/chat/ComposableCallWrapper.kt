/*
 * Deferred call that, given a Composer as p1, re-renders through one of two hosts chosen by kind:
 * kind 0 goes to BadgeSheetHelper.render and any other kind to AddressSheetHost.render. The stored
 * arguments are forwarded in order, p2 is ignored, and only the changed mask is rewritten.
 */
package app.chat

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import app.compose.text.InputValue
import androidx.compose.ui.Modifier
import app.chat.AddressSheetHost

class ComposableCallWrapper(
    val value: InputValue,
    val content: ComposableLambda,
    val style: FieldStyle,
    val modifier: Modifier,
    val enabled: Boolean,
    val active: Boolean,
    val trailing: (Composer, Int) -> Unit,
    val changed: Int,
    val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                // OR-ing in 1 sets the lowest bit of the saved mask before updateChangedFlags
                // rewrites it for the nested call.
                val changedBits = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                BadgeSheetHelper.render(value, content, style, modifier, enabled, active, trailing, composer, changedBits)
            }
            else -> {
                val composer = p1 as Composer
                // This branch needs trailing to be a ComposableLambda; any other function type
                // throws ClassCastException here.
                val trailingContent = trailing as ComposableLambda
                val changedBits = RecomposeScopeImplKt.updateChangedFlags(changed or 1)
                AddressSheetHost.render(value, content, style, modifier, enabled, active, trailingContent, composer, changedBits)
            }
        }
    }
}
