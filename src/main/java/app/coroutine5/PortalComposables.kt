package app.coroutine5

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import adview.dispatch.BlockSuspendLambda
import chart.ranges.ChartModel
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Shared 500 ms tween.
 */
val animationSpec: TweenSpec<Float> = tween(durationMillis = 500)

/**
 * Runs the portal start-up work.
 *
 * When [isEnabled] is set, the work runs blocking in the context from [buildSheetSpec];
 * otherwise it runs in a LaunchedEffect keyed on [stateHolder] and [productId].
 *
 * @param onPortalShown callback handed to the started work
 */
@Composable
fun PortalSection(
    stateHolder: UUID, productId: Boolean, isEnabled: Boolean, onPortalShown: () -> Unit
) {
    // runBlocking holds the composing thread until the work completes.
    if (isEnabled) {
        val block = remember(onPortalShown) {
            BlockSuspendLambda(onPortalShown, null, 8)
        }
        remember(stateHolder, productId) {
            runBlocking(
                buildSheetSpec(true),
                block)
        }
    } else {
        // Only stateHolder and productId restart the effect. A new onPortalShown alone does not
        // relaunch it.
        LaunchedEffect(stateHolder, productId, remember(onPortalShown) {
            DashboardStatsSource(0, null, onPortalShown)
        })
    }
}

/**
 * Returns the coroutine context for the portal work.
 *
 * @param isOpen whether to combine the dispatcher with [ChartModel.DEFAULT]
 * @return that combination, or an empty context
 */
fun buildSheetSpec(isOpen: Boolean): CoroutineContext {
    return if (isOpen) Nf0.O_2.b + ChartModel.DEFAULT else EmptyCoroutineContext
}
