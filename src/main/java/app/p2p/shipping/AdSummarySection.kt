/*
 * Renders the ad summary section as a composable that is called with an explicit composer and
 * change mask. It first builds a dirty mask from the arguments. It then either builds the content,
 * passing the ad summary, the order summary and all callbacks into a remembered ScreenLambda given
 * to S_2.d, or skips and keeps the caller's modifier. Finally it registers a restart lambda
 * holding the same arguments, so the function can run again.
 */
package app.p2p.shipping

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.welletra.S_2
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import app.checkout.delivery.OrderSummary
import restart.AdSummaryContentRestartLambda
import app.composables.ScreenLambda

public fun AdSummaryContent(adSummary: DalbeViaAdSummary, onChangeDeliveryTypeClicked: () -> Unit, onClickAndCollectClicked: () -> Unit, onImportantClicked: () -> Unit, onWarrantySelected: (Any?) -> Unit, redirectToWarrantyDetails: () -> Unit, onWarrantyDisplayed: () -> Unit, modifier: Modifier, orderSummary: OrderSummary, composer: Composer, changed: Int) {
    val composerImpl = composer as ComposerImpl
    composerImpl.g0(-2109439388)
    // per-argument change flags used to decide whether the content can be skipped
    val dirty = changed or (if (composerImpl.i(adSummary)) 4 else 2) or (if (composerImpl.i(onChangeDeliveryTypeClicked)) 32 else 16) or
        (if (composerImpl.i(onClickAndCollectClicked)) 256 else 128) or (if (composerImpl.i(onImportantClicked)) 2048 else 1024) or
        (if (composerImpl.i(onWarrantySelected)) 16384 else 8192) or (if (composerImpl.i(redirectToWarrantyDetails)) 131072 else 65536) or
        (if (composerImpl.i(onWarrantyDisplayed)) 1048576 else 524288) or 0xc00000 or (if (composerImpl.i(orderSummary)) 67108864 else 33554432)
    val usedModifier: Modifier
    if (composerImpl.U(dirty and 1, (0x2492493 and dirty) != 38347922)) {
        val companion = Y0.ComposerImpl.b
        S_2.d(androidx.compose.foundation.layout.d_2.g(companion, 16), (composerImpl.k(mb.i_2.a) as mb.k_2).c, 0L, 0L, 4, null,
            androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1221950040, true, ScreenLambda(adSummary, orderSummary, onChangeDeliveryTypeClicked, onClickAndCollectClicked, onImportantClicked,
                    onWarrantyDisplayed, onWarrantySelected, redirectToWarrantyDetails), composerImpl, 54), composerImpl, 1597440, 44)
        // In the content branch the Modifier companion replaces the modifier argument, and that
        // value is what the restart lambda receives.
        usedModifier = companion
    } else {
        composerImpl.X()
        // In the skip branch the caller's modifier is passed on unchanged.
        usedModifier = modifier
    }
    // register how to recompose this content
    val scope = composerImpl.u()
    if (scope != null) {
        // The original changed value is stored rather than dirty, so the flags are computed again
        // on the next run.
        scope.d = AdSummaryContentRestartLambda(adSummary, onChangeDeliveryTypeClicked, onClickAndCollectClicked, onImportantClicked,
            onWarrantySelected, redirectToWarrantyDetails, onWarrantyDisplayed, usedModifier, orderSummary, changed)
    }
}
