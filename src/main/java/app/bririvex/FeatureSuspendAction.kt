/*
 * Suspend block that picks which availability call to run on the view model based on kind.
 */
package app.bririvex

import kotlinx.coroutines.CoroutineScope

class FeatureSuspendAction(
    private val viewModel: BririVexViewModel,
    private val kind: Int,
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kinds 0 and 1 both load; every other value, negatives included, refreshes.
        when (kind) {
            0, 1 -> viewModel.loadAvailabilities()
            else -> viewModel.refreshAvailabilities()
        }
    }
}
