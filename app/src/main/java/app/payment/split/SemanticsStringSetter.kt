/*
 * Sets a semantics node's content description from a fixed string; both branches of the id check
 * assign the same description, so id never changes the result.
 */
package app.payment.split

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsStringSetter(
    private val description: String,
    private val id: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (id) {
            0 -> receiver.contentDescription = description
            else -> receiver.contentDescription = description
        }
    }
}
