/*
 * Maps an integer kind to one view-model navigation event when invoked.
 */
package adview.conditions

import app.adview.container.AdDetailViewModel
import adview.events.BackEvent
import adview.events.FavoriteState
import adview.events.ShareEvent

class NavigationLambda(
    private val viewModel: AdDetailViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 3 go back and 1 and 4 share, while any other value, such as 2 or -1, sends
        // FavoriteState.
        when (kind) {
            0, 3 -> viewModel.onEvent(BackEvent::class)
            1, 4 -> viewModel.onEvent(ShareEvent::class)
            else -> viewModel.onEvent(FavoriteState::class)
        }
    }
}
