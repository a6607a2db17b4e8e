/*
 * Holds two composable lambdas as shared singletons: lambda1 renders
 * MondialRelayPrintLabelAwareness, and lambda2 passes that same lambda1 as the content of
 * LighthouseTheme, so the themed view exists as one reusable value.
 */
package fr.ixvator.features.renleren.preparation

import androidx.compose.runtime.Composable
import fr.ixvator.features.renleren.preparation.views.MondialRelayPrintLabelAwareness
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsOldRenleRenPreparationProModalFragmentKt {

    internal val lambda1: @Composable () -> Unit = {
        MondialRelayPrintLabelAwareness()
    }

    internal val lambda2: @Composable () -> Unit = {
        LighthouseTheme(content = lambda1)
    }
}
