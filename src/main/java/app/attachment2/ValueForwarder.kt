/*
 * Sends a selection to the filter's answer action, then calls callback with null. Kind 0 expects a
 * SelectItem with a String value. Other kinds expect a MultiSelectItem with an ImmutableList.
 */
package app.attachment2

import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.MultiSelectItem
import app.ixdevan.ui.SelectItem
import kotlinx.collections.immutable.ImmutableList

class ValueForwarder(
    @JvmField val target: AdFilter,
    @JvmField val callback: (Any?) -> Unit,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                (target as SelectItem).onAnswerAction.invoke(p1 as String)
                // Callback runs only after the answer action returns, and it never receives the
                // value.
                callback.invoke(null)
            }
            else -> {
                (target as MultiSelectItem).onAnswerAction.invoke(p1 as ImmutableList<*>)
                callback.invoke(null)
            }
        }
    }
}
