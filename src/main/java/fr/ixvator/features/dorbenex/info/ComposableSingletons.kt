/*
 * Holds one shared composable lambda for a navigation destination; it ignores its back stack entry
 * and always shows DorbeNexLegalsScreen.
 */
package fr.ixvator.features.dorbenex.info

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

object `ComposableSingletons$DorbeNexActivityKt` {
    internal val lambda_1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { DorbeNexLegalsScreen() }
}
