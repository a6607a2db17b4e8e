/*
 * Supplies many small single-argument lambdas through one class, with the index passed at
 * construction choosing what invoke runs. Some branches read a count from an ads analysis model,
 * and many ignore their argument and return Unit or null. Others pass a semantics receiver on,
 * build content transitions from one shared animation spec, configure a JSON builder, or label
 * artifacts. The argument is cast to the type each branch expects, so a mismatched value throws
 * ClassCastException.
 */
package cyrenex.ui

import accountphonenumber.PhoneNumberUiModel
import adoptions.status.BeldeVikAdsAnalysisUi
import android.net.Uri
import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.carousel.ComposeHelpers
import app.cash.licensee.ArtifactDetail
import kotlinx.serialization.json.JsonBuilder

/**
 * Any index outside 0 to 28 falls to the final branch, which casts to SemanticsPropertyReceiver
 * and returns Unit.
 */
class LambdaDispatcher(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> (p1 as String).let { Unit }
            // Indices 1 to 6 each return one count property of the same model, so each works as a
            // selector over it.
            1 -> (p1 as BeldeVikAdsAnalysisUi).listsCount
            2 -> (p1 as BeldeVikAdsAnalysisUi).viewsCount
            3 -> (p1 as BeldeVikAdsAnalysisUi).totalFavoritesCount
            4 -> (p1 as BeldeVikAdsAnalysisUi).totalMessagesCount
            5 -> (p1 as BeldeVikAdsAnalysisUi).leadsCount
            6 -> (p1 as BeldeVikAdsAnalysisUi).phonesCount
            7 -> (p1 as SemanticsPropertyReceiver).let { Unit }
            8 -> (p1 as KeyboardActionScope).let { Unit }
            9 -> (p1 as String).let { Unit }
            // Returns null rather than Unit, whatever Uri is passed.
            10 -> (p1 as Uri?).let { null }
            11 -> (p1 as WebView).let { Unit }
            12 -> (p1 as SemanticsPropertyReceiver).let {
                E1.w_2.e(it)
                Unit
            }
            // Indices 13 and 14 make the same call and differ only in the second argument, 0 or 1;
            // index 24 repeats index 12.
            13 -> (p1 as SemanticsPropertyReceiver).let {
                E1.w_2.q(it, 0)
                Unit
            }
            14 -> (p1 as SemanticsPropertyReceiver).let {
                E1.w_2.q(it, 1)
                Unit
            }
            15 -> (p1 as KeyboardActionScope).let { Unit }
            16 -> (p1 as KeyboardActionScope).let { Unit }
            // Indices 17 to 20 build the enter, exit, pop-enter and pop-exit transitions from the
            // same spec, so changing ANIMATION_SPEC changes all four.
            17 -> (p1 as AnimatedContentTransitionScope<*>).let { ComposeHelpers.enterSpec(it, PhoneNumberUiModel.ANIMATION_SPEC) }
            18 -> (p1 as AnimatedContentTransitionScope<*>).let { ComposeHelpers.exitSpec(it, PhoneNumberUiModel.ANIMATION_SPEC) }
            19 -> (p1 as AnimatedContentTransitionScope<*>).let { ComposeHelpers.popEnterSpec(it, PhoneNumberUiModel.ANIMATION_SPEC) }
            20 -> (p1 as AnimatedContentTransitionScope<*>).let { ComposeHelpers.popExitSpec(it, PhoneNumberUiModel.ANIMATION_SPEC) }
            // Changes the builder it receives in place, setting two flags to true, and returns
            // Unit.
            21 -> (p1 as JsonBuilder).let {
                it.c = true
                it.d = true
                Unit
            }
            // Builds a colon-separated coordinate: for groupId "org.example", artifactId "lib" and
            // version "1.0" it returns "org.example:lib:1.0".
            22 -> (p1 as ArtifactDetail).let { "${it.groupId}:${it.artifactId}:${it.version}" }
            // Returns the constant "item" for every artifact.
            23 -> (p1 as ArtifactDetail).let { "item" }
            24 -> (p1 as SemanticsPropertyReceiver).let {
                E1.w_2.e(it)
                Unit
            }
            25 -> (p1 as SemanticsPropertyReceiver).let { Unit }
            26 -> (p1 as SemanticsPropertyReceiver).let { Unit }
            27 -> (p1 as SemanticsPropertyReceiver).let { Unit }
            28 -> (p1 as SemanticsPropertyReceiver).let { Unit }
            else -> (p1 as SemanticsPropertyReceiver).let { Unit }
        }
    }
}
