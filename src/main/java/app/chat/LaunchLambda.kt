/*
 * Callback that launches a LoadMoreLambda over the list state on the host scope. Kind 0 passes 0
 * and any other kind passes 1, always with null as the second argument.
 */
package app.chat

import app.ui.layout2.ListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchLambda(val host: CoroutineScope, val listState: ListState, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val block = LoadMoreLambda(0, null, listState)
                host.launch(block = block)
            }
            else -> {
                val block = LoadMoreLambda(1, null, listState)
                host.launch(block = block)
            }
        }
    }
}
