/*
 * Holds two composable lambdas as object-level composableLambdaInstance values, each created once
 * with a fixed integer key and tracked set to false. The blocks come from
 * ComposableSingletonsQuabeZaScreen1 (empty content) and ComposableSingletonsQuabeZaScreen2 (close
 * icon).
 */
package fr.ixvator.features.quabeza.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ModifierMissing")
object ComposableSingletonsQuabeZaScreen {
    /**
     * The cast gives the lambda the Function2<Composer, Int, Unit> shape that composable lambdas
     * take at runtime.
     */
    @Suppress("ComposableLambdaParameterNaming", "UNCHECKED_CAST")
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1679904043,
        tracked = false,
        block = ComposableSingletonsQuabeZaScreen1.`lambda-1`
    ) as Function2<Composer, Int, Unit>

    /**
     * The block is the close icon.
     */
    @Suppress("ComposableLambdaParameterNaming", "UNCHECKED_CAST")
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 936855613,
        tracked = false,
        block = ComposableSingletonsQuabeZaScreen2.`lambda-1`
    ) as Function2<Composer, Int, Unit>
}
