/*
 * Gathers three independent helpers for ad code: a suspend call that passes an action handler to a
 * scoped coroutine runner, a Compose helper that keeps an InsetState across recompositions, and a
 * conversion between two ad-format types. They keep no shared state and can be called in any
 * order.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.adformat.AdFormat2
import app.ads12.ActionHandler
import app.compose12.MultiplexedSuspendLambda
import app.insets.InsetState
import app.room.tracker.CoroutineLauncher
import app.ui.corner.PathDefaults
import app.ui.corner.ShapeDrawer
import padding.InsetValues
import padding.Zero

object AdUtils2 {
    // Runs the handler's suspend block in its own scope and returns the result
    suspend fun awaitResult(handler: ActionHandler): Any? {
        return CoroutineLauncher.runScoped(MultiplexedSuspendLambda(20, null, handler))
    }

    @Composable
    fun rememberInsetState(insets: Zero, size: Float, shape: ShapeDrawer = PathDefaults.CACHE, borderWidth: Float = 0f): InsetState {
        val cornerShape = shape
        val density = borderWidth
        // InsetValues.ZERO, Zero.ZERO and null never change among the remember keys, so a new
        // InsetState is built only when insets, shape, size or borderWidth change; borderWidth
        // reaches the constructor as its last argument.
        return remember(insets, cornerShape, size, InsetValues.ZERO, Zero.ZERO, density, null) { InsetState(insets, size, cornerShape, InsetValues.ZERO,
            Zero.ZERO, density) }
    }

    fun AdFormat2.toAdFormat(): ads.bidding.AdFormat2 {
        // Each constant maps to the bidding constant of the same name, and with no else branch a
        // value added to the source type stops this from compiling until it is mapped here.
        return when (this) {
            AdFormat2.MPU -> ads.bidding.AdFormat2.MPU
            AdFormat2.BANNER -> ads.bidding.AdFormat2.BANNER
            AdFormat2.INTERSTITIAL -> ads.bidding.AdFormat2.INTERSTITIAL
            AdFormat2.HOMEHEADER -> ads.bidding.AdFormat2.HOMEHEADER
            AdFormat2.TEXT_BUTTON -> ads.bidding.AdFormat2.TEXT_BUTTON
            AdFormat2.NATIVE -> ads.bidding.AdFormat2.NATIVE
            AdFormat2.SIMILAR_ADS -> ads.bidding.AdFormat2.SIMILAR_ADS
            AdFormat2.CATEGORY_LINK -> ads.bidding.AdFormat2.CATEGORY_LINK
            AdFormat2.UNKNOWN -> ads.bidding.AdFormat2.UNKNOWN
        }
    }
}
