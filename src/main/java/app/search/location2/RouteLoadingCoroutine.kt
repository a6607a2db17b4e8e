/*
 * Runs one of three funnel actions chosen by switchIndex and ignores the passed value. Index 0
 * resolves the start route and publishes it as Display state, or sends FindLabelContinuation on
 * failure. Index 2 sends AlternateFunnelAction. Any other index, including 1, sends
 * DefaultFunnelAction.
 */
package app.search.location2

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.search.funnel.AlternateFunnelAction
import app.search.funnel.DefaultFunnelAction

internal class RouteLoadingCoroutine(
    private val viewModel: ValroRixViewModel,
    private val switchIndex: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (switchIndex) {
            0 -> {
                // Shows the resolved start route, or leaves the funnel when it cannot be resolved
                when (val outcome = viewModel.funnelSteps.resolve()) {
                    is Success -> {
                        // Destructuring relies on component1 and component2 of the success value.
                        val (initialRoute, defaultArgs) = outcome.value
                        viewModel.uiState.value = Display(initialRoute, defaultArgs)
                    }

                    is Failure -> viewModel.funnelTypeStore.send(FindLabelContinuation)
                }
            }

            2 -> viewModel.onFunnelEvent(AlternateFunnelAction)
            else -> viewModel.onFunnelEvent(DefaultFunnelAction)
        }
    }
}
