/*
 * Forwards a string argument to onChange.onAnswerAction. Both kinds do the same thing, and a
 * non-String argument throws.
 */
package app.attachment2

import app.ixdevan.ui.TextItem

class TextForwarder(
    @JvmField val onChange: TextItem,
    @JvmField val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val text = p1 as String
        when(kind) {
            0 -> {
                onChange.onAnswerAction.invoke(text)
            }
            else -> {
                onChange.onAnswerAction.invoke(text)
            }
        }
    }



}
